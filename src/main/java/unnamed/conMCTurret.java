package unnamed;

public class conMCTurret extends conMCEngine {
     public conMCTurret(aak player, entMCTurret cart) {
          super(player, cart);
     }

     /** Slots after the arrow row sit right of the direction grid and the interval frame. */
     @Override
     protected yu slotFor(entMCEngine cart, int i, int x, int y) {
          if (i < 12) {
               return super.slotFor(cart, i, x, y);
          }
          return new yu(cart, i, 88 + (i - 12) % 5 * 18, 62 + (i - 12) / 5 * 18);
     }
}
