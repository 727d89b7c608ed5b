/*
 * Digs out the space ahead of the cart and lays track only when nothing there is left to mine.
 * mine scans positions around the next block and gives the first one that isValidBlock accepts to
 * mineBlock. mineBlock works across two calls linked by isWorking: the first call starts a timed
 * crumble, and a later call empties any slots, passes drops to minedItem and clears the block.
 * Overriding minedItem changes where mined stacks go.
 */
package unnamed;

import java.util.ArrayList;

public class entMCMiner extends entMCBuilder implements io {

     public entMCMiner(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCMiner(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 5);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 2));
     }

     @Override
     protected void work() {
          if (!mine()) {
               placeTrack();
          }
     }

     protected int[] mineRange() {
          return new int[]{0, 2};
     }

     /**
      * Returns true while a block is being mined, so work places no track. After a block is
      * broken, the loop goes on and starts the next position in the same call. It returns false
      * only when no position is left.
      */
     protected boolean mine() {
          bo next = getNextblock();

          int x = (int) next.a;
          int y = (int) next.b;
          int z = (int) next.c;

          int[] range = mineRange();
          // The offset goes across the track. If the cart's z differs from the next block's z, the
          // cart travels along z, so the offset is applied to x. Going from (5,64,5) to (5,64,6),
          // this tests x 4, 5 and 6 at z 6.
          for (int holeY = range[0]; holeY <= range[1]; holeY++) {
               for (int holeX = -1; holeX <= 1; holeX += 1) {
                    int coordX = x + ((z() != z) ? holeX : 0);
                    int coordY = y + holeY;
                    int coordZ = z + ((x() != x) ? holeX : 0);
                    if (mineBlock(coordX, coordY, coordZ, next, holeX, holeY, false)) {
                         return isWorking;
                    }
               }
          }

          isWorking = false;
          return false;


     }

     @SuppressWarnings("unchecked")
     protected boolean mineBlock(int coordX, int coordY, int coordZ, bo next, int holeX, int holeY, boolean magnetTool) {
          // null skips this position. A kw is something whose slots are emptied before breaking.
          // Any other value (false) means the block is mined plainly.
          Object valid = isValidBlock(coordX, coordY, coordZ, holeX, holeY, magnetTool);
          kw storage = null;
          if (valid instanceof kw) {
               storage = (kw) valid;
          } else if (valid == null) {
               return false;
          }
          int id = k.a(coordX, coordY, coordZ);
          pb block = pb.m[id];
          int meta = k.e(coordX, coordY, coordZ);
          // First phase only: set a time based on hardness, start the crumble and return, so the
          // block breaks on a later call.
          if (!this.isWorking) {
               float h = block.getHardness(meta);
               if (h < 0.0F) {
                    h = 0.0F;
               }
               this.workingTime = getTimeToMine(h);
               CrumbleBlocksHook.startCrumblingBlock(this, coordX, coordY, coordZ, this.workingTime);
               this.isWorking = true;
               return true;
          }
          if (storage != null) {
               // If minedItem refuses a slot's stack, the cart turns back and the block stays,
               // with isWorking still true.
               for (int slot = 0; slot < ((io) storage).a(); ++slot) {
                    aan iStack = ((io) storage).k_(slot);
                    if (iStack != null) {
                         if (!minedItem(iStack, next)) {
                              turnback();
                              return true;
                         }
                         ((io) storage).a(slot, null);
                    }
               }
          }
          // The block is broken only if at least the first drop is accepted. A block with no drops
          // is always cleared.
          if (block.getBlockDropped(k, coordX, coordY, coordZ, meta, 0).size() != 0) {
               ArrayList stacks = block.getBlockDropped(k, coordX, coordY, coordZ, meta, 0);
               boolean shouldRemove = false;
               for (int i = 0; (i < stacks.size()) && minedItem((aan) stacks.get(i), next); i++) {
                    shouldRemove = true;
               }
               if (shouldRemove) {
                    try {
                         // The event data packs the block as id + meta * 256, so id 4 with meta 2
                         // gives 516. Exceptions are ignored, so the block is still cleared.
                         k.g(2001, coordX, coordY, coordZ, id + meta * 256);
                    } catch (Exception ex) {
                    }
                    k.g(coordX, coordY, coordZ, 0);
               }
          } else {
               try {
                    k.g(2001, coordX, coordY, coordZ, id + meta * 256);
               } catch (Exception ex) {
               }
               k.g(coordX, coordY, coordZ, 0);
          }

          isWorking = false;
          return false;
     }

     protected boolean minedItem(aan iStack, bo coords) {
          fq entityitem = new fq(k, o, p, q, iStack);
          // The push is a tenth of the cart-minus-target offset, so it sends the stack away from
          // the hole. A target one block ahead on +x gives r = -0.1.
          entityitem.r = (float) (x() - coords.a) / 10F;
          entityitem.s = 0.15F;
          entityitem.t = (float) (z() - coords.c) / 10F;
          k.a(entityitem);

          return true;
     }

     protected int getTimeToMine(float hardness) {
          // 175 ticks per unit of hardness, truncated, so hardness 1.5 gives 262.
          return (int) (17.5F * 10F * hardness);
     }

     protected Object isValidBlock(int x, int y, int z, int holeX, int holeY, boolean magnetTool) {
          if (((!magnetTool && aez.h(k, x, y, z)) || aez.h(k, x, y + 1, z))) {
               return null;
          }

          int id = k.a(x, y, z);
          pb block = pb.m[id];
          int meta = k.e(x, y, z);

          if (block == null) {
               return null;
          }

          if (id == pb.z.bO) {
               return null;
          }

          if (block instanceof agv) {
               return null;
          }

          if (block.getHardness(meta) < 0.0F) {
               return null;
          }

          // The six listed ids are taken only at the bottom centre (holeX 0, holeY at most 0) and
          // are skipped everywhere else.
          if ((holeX == 0 && holeY <= 0) || (!(id == pb.aq.bO || id == pb.av.bO || id == pb.aQ.bO || id == pb.aP.bO || id == pb.bh.bO || id == pb.bi.bO))) {

               // An agy whose tile entity implements io is returned for emptying at the bottom
               // centre and skipped elsewhere. Other blocks return false.
               if (block instanceof agy) {
                    kw tileentity = k.b(x, y, z);
                    if ((io.class.isInstance(tileentity))) {
                         if ((holeX == 0 && holeY <= 0)) {
                              return tileentity;
                         } else {
                              return null;
                         }
                    }
               }

               return false;
          }
          return null;
     }

     @Override
     protected int getTexture(SIDE side) {
          if (side == entMCEngine.SIDE.RIGHT) {
               return 12;
          } else if (side == entMCEngine.SIDE.LEFT) {
               return 13;
          }

          return super.getTexture(side);
     }

     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          // Crumbling is updated only while there is fuel, the cart is not disabled and
          // workingTime is positive. Otherwise its cracks are hidden until it goes on.
          if (hasFuel() && !disabled && (this.workingTime > 0)) {
               CrumbleBlocksHook.updateCrumblingBlock(this, this.workingTime);
          } else {
               CrumbleBlocksHook.doneCrumblingBlock(this);
          }
     }
}
