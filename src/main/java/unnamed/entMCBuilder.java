/*
 * After the engine's own update, a fuelled, enabled builder either counts workingTime down or
 * calls work. Subclasses override work; here it only lays track. placeTrack finds the block ahead
 * through getNextblock, needs the checks on that block and the one under it to pass, and takes one
 * item from the first slot from index 3 on that holds the placed block's id.
 */
package unnamed;

import java.util.ArrayList;

/** The builder cart: lays rails from its slots on the block ahead. */
public class entMCBuilder extends entMCEngine implements io {

     public boolean isWorking;
     public float workingTime;

     public entMCBuilder(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCBuilder(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 4);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 1));
     }

     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          if (hasFuel() && !disabled) {
               // workingTime drops by 20 per update, so a value of 200 skips ten updates before
               // work runs again.
               if (workingTime > 0) {
                    workingTime -= 20;
               } else {
                    work();
               }
          }
     }

     protected void work() {
          placeTrack();
     }

     /** Lays a rail from the slots on the free block ahead when the block under it is solid. */
     protected void placeTrack() {
          bo next = getNextblock();
          int x = (int) next.a;
          int y = (int) next.b;
          int z = (int) next.c;
          // Nothing is placed and no slot is touched unless both checks pass.
          if (!k.i(x, y, z) || !k.isSolid(x, y - 1, z)) {
               return;
          }
          // Only slots 3 and up are searched, so the fuel slots are never used as track.
          for (int i = 3; i < a(); i++) {
               if (d[i] != null && d[i].c == pb.aG.bO) {
                    k.g(x, y, z, pb.aG.bO);
                    // An emptied slot is set to null, so later scans never meet a stack of size 0.
                    if (--d[i].a == 0) {
                         d[i] = null;
                    }
                    return;
               }
          }
     }

     /** The cart stands still while it works on a block. */
     @Override
     public float getMaxSpeedRail() {
          return isWorking ? 0 : super.getMaxSpeedRail();
     }

     @Override
     public int a() {
          // Three fuel slots plus nine for track, which fills one screen row.
          return 12;
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCBuilder(player.ap, this);
     }
}
