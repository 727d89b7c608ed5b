/*
 * Sizes a chest cart's storage from chestSize and switches to the tall screen layout for any size
 * above 0. Subclasses change only chestSize, the cart item and the drops.
 */
package unnamed;

import java.util.ArrayList;

public class entMCChest extends entMCEngine implements io {

     public entMCChest(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCChest(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 1);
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
          // Sizes 0, 1 and 2 give 21, 39 and 57 slots.
          return 3 + 18 * (chestSize() + 1);
     }

     @Override
     protected boolean useLargeGui() {
          return chestSize() > 0;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCChest(player.ap, this);
     }
}
