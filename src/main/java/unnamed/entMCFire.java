/*
 * An altitude-seeking miner that will not dig into liquid. Before each mine step it checks the
 * face ahead and the layer behind it: five blocks wide, reaching one block past mineRange at the
 * top and bottom. On the first block whose pb.m entry is an agv, it turns the cart around instead
 * of mining.
 */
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

     /** Turns back, and mines nothing, where a liquid is in the face ahead or next to it. */
     @Override
     protected boolean mine() {
          bo next = getNextblock();
          int dx = (int) next.a - x();
          int dz = (int) next.c - z();
          int[] range = mineRange();
          for (int along = 0; along <= 1; along++) {
               for (int across = -2; across <= 2; across++) {
                    for (int y = range[0] - 1; y <= range[1] + 1; y++) {
                         // along and across map onto x and z through dx and dz. Heading toward +x
                         // (dx 1, dz 0), it checks x + 0 to x + 1 and z - 2 to z + 2 around the
                         // next block.
                         if (pb.m[k.a((int) next.a + along * dx + across * dz, (int) next.b + y, (int) next.c + along * dz + across * dx)] instanceof agv) {
                              turnback();
                              return true;
                         }
                    }
               }
          }
          return super.mine();
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCAi(player.ap, this);
     }
}
