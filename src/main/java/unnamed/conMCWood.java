/*
 * Declares the wood cutter's slot filters, plus the SlotOnly filter and the fertilizer score that
 * the farm, torch and turret containers and entMCFarm reuse. A SlotOnly slot either compares the
 * stack's item id with its own, or asks fertilizer for a positive score when its id is -1.
 */
package unnamed;

/** The wood cutter's slots: fuel, fertilizer (slot 3), saplings (to slot 8), then storage. */
public class conMCWood extends conMCEngine {
     public conMCWood(aak player, entMCWood cart) {
          super(player, cart);
     }

     @Override
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          return i > 8 ? super.slotFor(cart, i, x, y) : new SlotOnly(cart, i, x, y, i == 3 ? -1 : pb.y.bO);
     }

     /** Units of fertilizer an item gives: 3 for a bone, 1 for bonemeal, else none. */
     static int fertilizer(aan stack) {
          // A bone scores 3 whatever stack.i() gives. The second item counts only when stack.i()
          // is 15.
          return stack.c == yr.aX.bQ ? 3 : stack.c == yr.aW.bQ && stack.i() == 15 ? 1 : 0;
     }

     /** A slot that takes only the item of one id, or only fertilizer for id -1. */
     static class SlotOnly extends yu {
          private final int id;

          SlotOnly(io inventory, int index, int x, int y, int id) {
               super(inventory, index, x, y);
               this.id = id;
          }

          @Override
          public boolean isItemValid(aan stack) {
               return id < 0 ? fertilizer(stack) > 0 : stack.c == id;
          }
     }
}
