/*
 * The larger entMCHybridC: chestSize 1 lifts a() from 21 to 39, and it drops a second pb.au item
 * after its parent's, while keeping the same screen class.
 */
package unnamed;

import java.util.ArrayList;

public class entMCHybridCL extends entMCHybridC implements io {

     public entMCHybridCL(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCHybridCL(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 17);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(pb.au, 1));
     }

     @Override
     public int chestSize() {
          return 1;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCHybridC(player.ap, this);
     }
}
