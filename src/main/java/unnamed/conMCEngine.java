/*
 * Lays out a cart's screen: three fuel slots in a row, the cart's other slots in rows of nine
 * below them, then the player's inventory. Subclasses change only the slot class each cart slot
 * gets, through slotFor.
 */
package unnamed;

/**
 * Container of a cart's screen: the fuel slots, a slot for each of the cart's other slots, and the
 * player's inventory.
 */
public class conMCEngine extends dd {
     public conMCEngine(aak player, entMCEngine cart) {
          for (int i = 0; i < 3; i++) {
               addSlot(new SlotFuel(cart, i, 8 + i * 18, 18));
          }
          // On a solar cart's screen the rows start below its energy icon.
          int top = cart instanceof entMCHybrid ? 58 : 40;
          for (int i = 3; i < cart.a(); i++) {
               // Slot 3 starts each row. For example, slot 12 gives (12 - 3) % 9 = 0 and (12 - 3)
               // / 9 = 1, so it sits at x 8, y top + 18.
               addSlot(slotFor(cart, i, 8 + (i - 3) % 9 * 18, top + (i - 3) / 9 * 18));
          }
          addPlayerSlots(player, 8, cart.useLargeGui() ? 158 : 84);
     }

     /** The slot for cart slot i; a plain one unless a cart's container says otherwise. */
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          return new yu(cart, i, x, y);
     }
}
