/*
 * Mines like its parent but stores mined stacks in its own 21 slots through addItemToChest. Only
 * the part that does not fit is spilled, and the cart turns back when nothing fits.
 */
package unnamed;

import java.util.ArrayList;

public class entMCMinerC extends entMCMiner implements io {

     public entMCMinerC(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCMinerC(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 6);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(pb.au, 1));
     }

     @Override
     protected boolean minedItem(aan iStack, bo coords) {
          // addItemToChest lowers iStack.a in place, so comparing it with the saved size shows
          // whether all, some or none of the stack was stored.
          int size = iStack.a;
          addItemToChest(iStack);
          if (iStack.a == 0) {
               return true;
          }

          if (iStack.a != size) {
               fq entityitem = new fq(k, o, p, q, iStack);
               entityitem.r = (float) (x() - coords.a) / 10F;
               entityitem.s = 0.15F;
               entityitem.t = (float) (z() - coords.c) / 10F;
               k.a(entityitem);
               return true;
          }
          // Nothing fit, so the cart turns back. Returning false makes mineBlock stop handing over
          // drops, and if this was the first drop the block stays.
          turnback();
          return false;

     }

     @Override
     protected boolean useLargeGui() {
          return true;
     }

     @Override
     public int a() {
          return 21;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCMinerC(player.ap, this);
     }

     @Override
     protected dd getCon(aak player) {
          return new conMCMinerC(player, this);
     }

     @Override
     protected int getTexture(SIDE side) {

          if (side == entMCEngine.SIDE.TOP) {
               return 15;
          } else if (side == entMCEngine.SIDE.FRONT) {
               return 14;
          } else if (side == entMCEngine.SIDE.RIGHT) {
               return 16;
          } else if (side == entMCEngine.SIDE.LEFT) {
               return 17;
          }

          return super.getTexture(side);
     }
}
