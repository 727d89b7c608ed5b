/*
 * The largest chest cart: chestSize 2 gives it 57 slots and the tall screen. Its dropItem adds one
 * item and chains through entMCChestL and entMCChest, so breaking it yields three of that item on
 * top of the engine's drops.
 */
package unnamed;

import java.util.ArrayList;

public class entMCChestH extends entMCChestL implements io {

     public entMCChestH(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCChestH(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 3);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(pb.au, 1));
     }

     @Override
     public int chestSize() {
          return 2;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCChest(player.ap, this);
     }
}
