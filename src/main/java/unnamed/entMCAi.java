/*
 * A miner cart that steers its digging toward a set altitude. yTarget is saved with the cart and
 * opened on a guiMCAi screen. getNextblock moves the block ahead one up or down per step until the
 * rail altitude matches. Breaking the cart drops an extra component.
 */
package unnamed;

import java.util.ArrayList;

public class entMCAi extends entMCMinerC implements io {

     public entMCAi(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
          // A new cart's target is the height it was placed at. The cast keeps only the low eight
          // bits, which yTarget() reads back as 0 to 255.
          yTarget = (byte) y;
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

     /**
      * The block ahead, one lower while the cart is above its target and one higher while below,
      * so that the face and the track follow a slope. The altitude is the rail's: on the raised end
      * of a slope the cart is in the block above it.
      */
     @Override
     public bo getNextblock() {
          bo next = super.getNextblock();
          // Example: at y() 64, with aez.h false there and true at 63, y becomes 63. A target of
          // 70 then gives signum(7) = 1 and block height 64, while a target of 63 keeps 63.
          int y = y() - (!aez.h(k, x(), y(), z()) && aez.h(k, x(), y() - 1, z()) ? 1 : 0);
          return bo.a(next.a, y + Integer.signum(yTarget() - y), next.c);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCAi(player.ap, this);
     }

     @Override
     protected void Load(ady nbttagcompound) {
          super.Load(nbttagcompound);
          // The stored byte is masked by yTarget(), so a saved target of 200 is not read as
          // negative.
          yTarget = nbttagcompound.d("yTarget");
     }

     @Override
     protected void Save(ady nbttagcompound) {
          super.Save(nbttagcompound);
          nbttagcompound.a("yTarget", yTarget);
     }
}
