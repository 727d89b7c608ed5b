/*
 * Restricts every non-fuel slot of a torch cart's screen to a single item id, through
 * conMCWood.SlotOnly.
 */
package unnamed;

public class conMCTorch extends conMCEngine {
     public conMCTorch(aak player, entMCTorch cart) {
          super(player, cart);
     }

     /** Its slots after the fuel take torches only. */
     @Override
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          return new conMCWood.SlotOnly(cart, i, x, y, pb.aq.bO);
     }
}
