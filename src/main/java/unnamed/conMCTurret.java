/*
 * Lays out a turret cart's screen: a filtered first row, then a five-wide grid for the later
 * slots.
 */
package unnamed;

public class conMCTurret extends conMCEngine {
     public conMCTurret(aak player, entMCTurret cart) {
          super(player, cart);
     }

     /** The arrow row takes arrows only; slots after it sit right of the direction grid and the interval frame. */
     @Override
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          if (i < 12) {
               return new conMCWood.SlotOnly(cart, i, x, y, yr.l.bQ);
          }
          // The x and y of the base layout are ignored here. Slot 13 gives column (13 - 12) % 5 =
          // 1 and row 0, so it sits at 106, 62.
          return new yu(cart, i, 88 + (i - 12) % 5 * 18, 62 + (i - 12) / 5 * 18);
     }
}
