/*
 * Each update places torches in dark places beside the track. When k.n at the block above the cart
 * is below 8, it looks at both sides of the next track position and places at most one torch per
 * side from slots 3 to 5.
 */
package unnamed;

import java.util.ArrayList;

public class entMCTorch extends entMCHybrid implements io {

     public entMCTorch(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCTorch(xd world) {
          super(world);
     }

     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          placeTorch();
     }

     protected void placeTorch() {
          bo next = getNextblock();
          int x = (int) next.a;
          int y = (int) next.b;
          int z = (int) next.c;
          if (k.n(x(), y() + 1, z()) < 8)// Only place torches where it is dark
          {
               for (int side = -1; side <= 1; side += 2) {
                    // The sides lie across the direction of travel: if the cart's z differs from
                    // the next z, the cart moves along z, so the side offset goes on x.
                    int xTorch = x + ((z() != z) ? side : 0);
                    int zTorch = z + ((x() != x) ? side : 0);
                    // Scans from 2 above to 2 below. The first level where a torch can go ends the
                    // scan, whether or not one was in stock. An existing torch also ends it, so a
                    // side that already has one gets no second.
                    for (int level = 2; level >= -2; level--) {
                         if (k.i(xTorch, y + level, zTorch) && pb.aq.e(k, xTorch, y + level, zTorch)) {
                              for (int slot = 3; slot < 6; ++slot) {
                                   // Takes one torch from the first slot holding them, and sets
                                   // that stack to null when it reaches 0.
                                   if (d[slot] != null && d[slot].a().bQ == pb.aq.bO) {
                                        k.g(xTorch, y + level, zTorch, pb.aq.bO);
                                        d[slot].a--;
                                        if (d[slot].a == 0) {
                                             d[slot] = null;
                                        }
                                        break;
                                   }
                              }
                              break;
                         }
                         if (k.a(xTorch, y + level, zTorch) == pb.aq.bO) {
                              break;
                         }
                    }
               }
          }
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCTorch(player.ap, this);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 10);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 7));

     }

     @Override
     protected dd getCon(aak player) {
          return new conMCTorch(player, this);
     }

     @Override
     protected int getTexture(SIDE side) {

          if (side == entMCEngine.SIDE.FRONT) {
               return 41;
          } else if (side == entMCEngine.SIDE.LEFT || side == entMCEngine.SIDE.RIGHT) {
               return 42;
          }

          return super.getTexture(side);
     }

     @Override
     public int a() {
          // Six slots, of which placeTorch reads only slots 3 to 5.
          return 6;
     }

     @Override
     protected boolean useLargeGui() {
          return true;
     }
}
