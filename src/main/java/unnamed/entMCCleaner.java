/*
 * After the engine update, it gathers every fq entity that k.a returns for its box grown by one
 * block. It hands each entity's stack to addItemToChest, which fills only plain storage slots. It
 * has one storage row and uses the plain engine screen.
 */
package unnamed;

import java.util.ArrayList;

public class entMCCleaner extends entMCEngine implements io {

     public entMCCleaner(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCCleaner(xd world) {
          super(world);
     }

     /** Takes the dropped items within a block of it into its storage slots; what does not fit stays. */
     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          // The loop is not gated on fuel or disabled, so collecting runs on every update.
          for (Object entity : k.a(fq.class, this.y.b(1D, 1D, 1D))) {
               fq item = (fq) entity;
               addItemToChest(item.a);
               // addItemToChest lowers the stack in place. Only a stack that fit completely
               // reaches size 0 and leads to A(); a partial fit leaves the rest with the entity.
               if (item.a.a <= 0) {
                    item.A();
               }
          }
     }

     /** The fuel slots and a row of nine storage slots. */
     @Override
     public int a() {
          return 12;
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 14);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 8));
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCEngine(player.ap, this);
     }
}
