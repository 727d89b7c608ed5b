/*
 * Gives an entMCTnt cart the engine container's layout, with every non-fuel slot unfiltered.
 */
package unnamed;

public class conMCTnt extends conMCEngine {
     public conMCTnt(aak player, entMCTnt cart) {
          super(player, cart);
     }
}
