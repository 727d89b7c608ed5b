/*
 * The middle chest cart: chestSize 1 gives it 39 slots and the tall screen. Its dropItem chains to
 * entMCChest's, so it drops two of the item entMCChest adds, on top of the engine's drops.
 */
package unnamed;

import java.util.ArrayList;

public class entMCChestL extends entMCChest implements io {

     public entMCChestL(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCChestL(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 2);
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
          return new guiMCChest(player.ap, this);
     }
}
