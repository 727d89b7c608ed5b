/*
 * A chest cart that remembers the block it stood on in the previous update. Once it has moved on,
 * it lifts a pb.aG block left there into its chest as component 14.
 */
package unnamed;

import java.util.ArrayList;

public class entMCRemover extends entMCChest implements io {

     public entMCRemover(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCRemover(xd world) {
          super(world);
     }

     /** The rail the cart was on last. */
     private int[] lastRail;

     /** Takes up the plain rail it has left behind into its chest as a Damaged rail, while there is room. */
     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          // Only a changed position counts, so a cart standing still never takes up the rail
          // beneath it.
          if (lastRail != null && (lastRail[0] != x || lastRail[1] != y || lastRail[2] != z) && k.a(lastRail[0], lastRail[1], lastRail[2]) == pb.aG.bO) {
               aan rail = new aan(mod_stevescarts.component, 1, 14);
               addItemToChest(rail);
               // The block is cleared only when addItemToChest has left the stack's count at 0.
               // Otherwise it stays and, as lastRail moves on, is never tried again.
               if (rail.a == 0) {
                    k.g(lastRail[0], lastRail[1], lastRail[2], 0);
               }
          }
          // Recorded every update, whether or not the rail was taken. The field is not saved, so
          // after a reload the first update only records.
          lastRail = new int[] { x, y, z };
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
