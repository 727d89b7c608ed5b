/*
 * A travel cart whose only differences are its cart item, one extra dropped component and the
 * guiMCControl screen it opens.
 */
package unnamed;

import java.util.ArrayList;

public class entMCControl extends entMCTravel implements io {

     public entMCControl(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCControl(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 8);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 4));
     }


     @Override
     protected vp getGui(yw player) {
          return new guiMCControl(player.ap, this);
     }
}
