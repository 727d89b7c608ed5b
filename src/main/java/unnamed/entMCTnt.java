/*
 * Runs a cart with a fuse. Running over a pb.U block lights it at 1, doUpdate counts it up, and at
 * fuseLength the cart explodes and calls A(). A call to A() while the fuse burns also explodes
 * early, and slot 3 scales the blast. fuse and fuseLength are saved, so a burning fuse carries on
 * after loading.
 */
package unnamed;

import java.util.ArrayList;

public class entMCTnt extends entMCEngine implements io {

     public entMCTnt(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
          
     }

     public entMCTnt(xd world) {
          super(world);
     }

     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          if (fuse > 0) {// If the fuse is lit
               fuse++;
               if (fuse == fuseLength) {// If the fuse reaches the preset length
                    explode();// Explode!
                    // Here A() sees fuse equal to fuseLength rather than below it, so it does not
                    // explode a second time.
                    A();// Destroy the engine
               }
          }
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 11);
     }

     @Override
     protected void dropItem(ArrayList items) {
          if (fuse == 0)// Only drops its items when the fuse has not been lit
          {
               super.dropItem(items);
               items.add(new aan(pb.am, 1, 0));
          }
     }

     @Override
     public void A() {
          super.A();
          if (fuse > 0 && fuse < fuseLength) {
               explode();// Explode anyway if destroyed while the fuse is burning.
          }
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCTnt(player.ap, this);
     }

     @Override
     protected dd getCon(aak player) {
          return new conMCTnt(player, this);
     }

     protected boolean isPrimed() {
          // Blinks in steps of five updates: fuse 1 to 4 and 10 to 14 count as primed, 5 to 9 do
          // not, and 0 never does.
          return ((fuse / 5 % 2) == 0) && (fuse != 0);
     }

     @Override
     protected int getTexture(SIDE side) {
          if (isPrimed()) {
               if (side == entMCEngine.SIDE.TOP) {
                    return 38;
               } else if (side == entMCEngine.SIDE.FRONT) {
                    return 35;
               } else if (side == entMCEngine.SIDE.RIGHT) {
                    return 36;
               } else if (side == entMCEngine.SIDE.LEFT) {
                    return 37;
               }
          } else {
               if (side == entMCEngine.SIDE.TOP) {
                    return 34;
               } else if (side == entMCEngine.SIDE.FRONT) {
                    return 31;
               } else if (side == entMCEngine.SIDE.RIGHT) {
                    return 32;
               } else if (side == entMCEngine.SIDE.LEFT) {
                    return 33;
               }
          }
          return super.getTexture(side);
     }

     @Override
     protected void moveMinecartOnRail(int x, int y, int z) {
          super.moveMinecartOnRail(x, y, z);
          int blockId = this.k.a(x, y, z);
          if ((blockId == pb.U.bO) && fuse == 0)// Running over this block lights the fuse
          {
               fuse = 1;
          }

     }

     @Override
     public int a() {
          // Four slots, of which explode reads slot 3.
          return 4;
     }

     @Override
     protected boolean useLargeGui() {
          return true;
     }
     /**
      * Counts updates from lighting to explosion. doUpdate tests for equality, so this value must
      * stay above the current fuse.
      */
     protected int fuseLength = 70;
     protected final int maxFuseLength = 150;


     protected void explode() {// Scaled upon item gunpowder and tnt
          float power = 2f;
          if ((d[3] != null) && (d[3].a().bQ == 289)) {
               // Item id 289 adds 0.4 per item, so 10 items give 6. Id 46 adds 2 per item, so 3
               // give 8. Either way the slot is emptied, which uses the items up.
               power += d[3].a * 0.4D;
               d[3] = null;
          } else if ((d[3] != null) && (d[3].a().bQ == 46)) {
               power = power + (d[3].a * 2);
               d[3] = null;
          }
          // The blast is centred on the cart and uses the computed power.
          this.k.a(null, this.o, this.p, this.q, power);
     }

     @Override
     protected void Load(ady nbttagcompound) {
          super.Load(nbttagcompound);
          fuse = nbttagcompound.f("fuse");
          fuseLength = nbttagcompound.f("fuseLength");
     }

     @Override
     protected void Save(ady nbttagcompound) {
          super.Save(nbttagcompound);
          nbttagcompound.a("fuse", fuse);
          nbttagcompound.a("fuseLength", fuseLength);
     }
}
