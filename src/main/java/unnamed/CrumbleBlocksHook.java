/*
 * A static, shared record of which block each mining cart is breaking. startCrumblingBlock records
 * a block and its total time, updateCrumblingBlock turns a time into progress and makes the block
 * visible, doneCrumblingBlock hides it again, and tick drops carts that are gone.
 * getCrumblingBlocks hands out the visible blocks for drawing. Both maps are keyed by cart, so
 * each cart has at most one block in each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps, for each mining cart, the block it is timing and how far the breaking has come, so the
 * cracks can be drawn after the world.
 */
public class CrumbleBlocksHook {

     public static class CrumblingBlock {
          public int coordX, coordY, coordZ;
          /** Breaking progress, 0 to 1. */
          public double remaining;
          private float total;
     }

     private static final Map<entMCEngine, CrumblingBlock> blocks = new HashMap<entMCEngine, CrumblingBlock>();
     /** The block each cart is timing, kept while the cart waits on it; blocks holds those drawn. */
     private static final Map<entMCEngine, CrumblingBlock> timed = new HashMap<entMCEngine, CrumblingBlock>();

     public static void startCrumblingBlock(entMCEngine cart, int x, int y, int z, float time) {
          CrumblingBlock block = new CrumblingBlock();
          block.coordX = x;
          block.coordY = y;
          block.coordZ = z;
          block.total = time;
          // A new start replaces the cart's timed block, but the old block stays in blocks, and so
          // stays drawn, until the next update.
          timed.put(cart, block);
     }

     public static void updateCrumblingBlock(entMCEngine cart, float time) {
          CrumblingBlock block = timed.get(cart);
          // A total of 0 or less is never drawn, which also keeps the division below away from
          // zero.
          if (block != null && block.total > 0) {
               blocks.put(cart, block);
               // For example, with total 20, time 5 gives 0.75, time 25 clamps to 0, and a
               // negative time clamps to 1.
               block.remaining = Math.min(1.0, Math.max(0.0, 1.0 - time / block.total));
          }
     }

     /** Stops drawing the cart's block until the cart goes on timing it. */
     public static void doneCrumblingBlock(entMCEngine cart) {
          blocks.remove(cart);
     }

     /** Forgets the blocks of carts that are dead or gone from the world shown. */
     public static void tick() {
          // Iterator.remove keeps the scan legal while the map shrinks. Without calls to tick,
          // carts that are gone stay in both maps.
          for (Iterator<entMCEngine> it = timed.keySet().iterator(); it.hasNext();) {
               entMCEngine cart = it.next();
               if (cart.G || !ModLoader.getMinecraftInstance().f.entities.contains(cart)) {
                    it.remove();
                    blocks.remove(cart);
               }
          }
     }

     public static ArrayList<CrumblingBlock> getCrumblingBlocks() {
          // Returns a new list on each call, but it holds the same CrumblingBlock objects that the
          // map holds.
          return new ArrayList<CrumblingBlock>(blocks.values());
     }
}
