package unnamed;

import java.util.ArrayList;

public class entMCRemover extends entMCChest implements io {

     public entMCRemover(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCRemover(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 20);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 1));
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCRemover(player.ap, this);
     }
}
