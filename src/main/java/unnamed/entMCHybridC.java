/*
 * A hybrid cart that drops one more pb.au item and has its own screen. Its a() grows with
 * chestSize, which entMCHybridCL raises.
 */
package unnamed;

import java.util.ArrayList;

public class entMCHybridC extends entMCHybrid implements io {

     public entMCHybridC(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCHybridC(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 16);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(pb.au, 1));
     }

     public int chestSize() {
          return 0;
     }

     @Override
     public int a() {
          // 3 + 18 × 1 = 21 with chestSize 0, and 3 + 18 × 2 = 39 when chestSize returns 1.
          return 3 + 18 * (chestSize() + 1);
     }

     @Override
     protected boolean useLargeGui() {
          return true;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCHybridC(player.ap, this);
     }
}
