/*
 * Gives the farm cart's screen the slot filters that entMCFarm's work depends on.
 */
package unnamed;

/** The farm cart's slots: fuel, a water bucket (slot 3), fertilizer (slot 4), seeds (to slot 8), then storage. */
public class conMCFarm extends conMCEngine {
     public conMCFarm(aak player, entMCFarm cart) {
          super(player, cart);
     }

     @Override
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          // Slots 3 to 8 become SlotOnly filters. The id -1 for slot 4 makes that slot accept
          // anything conMCWood.fertilizer scores above zero.
          return i > 8 ? super.slotFor(cart, i, x, y) : new conMCWood.SlotOnly(cart, i, x, y, i == 3 ? yr.ax.bQ : i == 4 ? -1 : yr.R.bQ);
     }
}
