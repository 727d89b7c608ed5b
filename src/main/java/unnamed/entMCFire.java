package unnamed;

import java.util.ArrayList;

public class entMCFire extends entMCAi implements io {

     public entMCFire(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCFire(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 18);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 11));
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCAi(player.ap, this);
     }
}
