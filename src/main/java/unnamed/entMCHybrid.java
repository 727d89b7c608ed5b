/*
 * Runs the cart on coal or on a solar charge, as energyType picks. The fuel hooks hasFuel, refuel
 * and spendFuel each branch on that choice and leave coal to the engine cart's own handling.
 * doUpdate adds to solarFuel from the light before the inherited update runs, and Save and Load
 * keep the source and the charge under their own keys.
 */
package unnamed;

import java.util.ArrayList;

public class entMCHybrid extends entMCEngine implements io {

     public entMCHybrid(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCHybrid(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 9);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 5));
     }

     /** The sources the cart can run on; the last one is never chosen on the screen. */
     public enum ENERGY {
          COAL, SOLAR, NONE
     }

     /**
      * Saved as its ordinal, so reordering ENERGY changes what saved carts load as.
      */
     public ENERGY energyType = ENERGY.COAL;
     /** Light level at the cart, 0 to 15. */
     public int light;
     /**
      * Kept between 0 and 10000 by doUpdate and spendFuel's checks through hasFuel.
      */
     public int solarFuel;

     public int EnergyTypeInt() {
          return energyType.ordinal();
     }

     public ENERGY EnergyTypeFromInt(int i) {
          // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, and Load passes the
          // saved number straight here.
          return ENERGY.values()[i];
     }

     /** Reads the light at the cart; under the sky it charges the panel, the faster the brighter. */
     @Override
     public void doUpdate(int x, int y, int z) {
          light = k.o(x(), y(), z());
          if (k.skyAbove(x(), y(), z())) {
               // Integer division drops the rest, so light 15 adds 3 an update and light 4 or less
               // adds nothing.
               solarFuel = Math.min(solarFuel + light / 5, 10000);
          }
          super.doUpdate(x, y, z);
     }

     @Override
     public boolean hasFuel() {
          // NONE never has fuel.
          return energyType == ENERGY.COAL ? super.hasFuel() : energyType == ENERGY.SOLAR && solarFuel > 0;
     }

     @Override
     protected void refuel() {
          if (energyType == ENERGY.COAL) {
               super.refuel();
          }
     }

     @Override
     protected void spendFuel() {
          if (energyType == ENERGY.SOLAR) {
               solarFuel--;
          } else {
               // NONE also falls through to the coal spending.
               super.spendFuel();
          }
     }

     @Override
     protected void Load(ady tag) {
          super.Load(tag);
          energyType = EnergyTypeFromInt(tag.f("EnergyType"));
          solarFuel = tag.f("SolarFuel");
     }

     @Override
     protected void Save(ady tag) {
          super.Save(tag);
          tag.a("EnergyType", EnergyTypeInt());
          tag.a("SolarFuel", solarFuel);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCHybrid(player.ap, this);
     }
}
