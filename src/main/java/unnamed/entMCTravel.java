/*
 * Runs a ridable cart that keeps the last yw to interact with it in guiplayer. It uses that value
 * to offset its smoke and to mount that yw. Its drops are only its own two items, without the
 * parent's.
 */
package unnamed;

import java.util.ArrayList;

public class entMCTravel extends entMCEngine implements io {

     public entMCTravel(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCTravel(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 7);
     }

     @Override
     protected void dropItem(ArrayList items) {
          items.add(new aan(yr.az));
          items.add(new aan(mod_stevescarts.component, 1, 3));
     }

     @Override
     protected void smoke() {
          double oX = 0;
          double oZ = 0;

          if (i != null && i instanceof yw && i == guiplayer) {
               if (b != 0D) {
                    // While guiplayer rides, the smoke moves 0.5 against the motion on each axis,
                    // so b > 0 puts it at x - 0.5.
                    oX = 0.5 * ((b > 0) ? -1 : 1);
               }
               if (c != 0D) {
                    oZ = 0.5 * ((c > 0) ? -1 : 1);
               }
          }
          k.a("largesmoke", o + oX, p + 0.8D, q + oZ, 0D, 0D, 0D);
     }
     protected yw guiplayer;

     @Override
     public boolean doInteract(yw entityplayer) {
          guiplayer = entityplayer;
          return super.doInteract(entityplayer);
     }

     @Override
     protected boolean SaveDirectionOnActivate() {
          // The direction is saved on activation only when nothing is riding.
          return (i == null);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCTravel(player.ap, this);
     }

     @Override
     protected dd getCon(aak player) {
          return new conMCEngine(player, this);
     }

     protected void mount() {
          if (guiplayer != null) {
               // If a different yw is already riding, the mount does not happen.
               if (i != null && i instanceof yw && i != guiplayer) {
                    return;
               }
               guiplayer.h(this);
          }
     }

     @Override
     protected int getTexture(SIDE side) {
          if (side == entMCEngine.SIDE.TOP || side == entMCEngine.SIDE.BOTTOM) {
               return 18;
          } else if (side == entMCEngine.SIDE.RIGHT || side == entMCEngine.SIDE.LEFT) {
               return 19;
          }

          return super.getTexture(side);
     }

     @Override
     protected void setTextureBounds(pb block) {
          // The bounds run from z 0.625 to 1, so the box covers only the last three eighths along
          // z.
          block.a(0.0F, 0.0F, 0.625F, 1.0F, 1.0F, 1.0F);
     }
}
