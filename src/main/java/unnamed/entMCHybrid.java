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

     public ENERGY energyType = ENERGY.COAL;
     /** Light level at the cart, 0 to 15. */
     public int light;
     public int solarFuel;

     public int EnergyTypeInt() {
          return energyType.ordinal();
     }

     public ENERGY EnergyTypeFromInt(int i) {
          return ENERGY.values()[i];
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCHybrid(player.ap, this);
     }
}
