package unnamed;

import java.util.ArrayList;

public class entMCAi extends entMCMinerC implements io {

     public entMCAi(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCAi(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 12);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 6));
     }

     /** Target altitude, read back unsigned. */
     public byte yTarget;

     public int yTarget() {
          return yTarget & 255;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCAi(player.ap, this);
     }
}
