/*
 * Gives an entMCMinerC cart the engine container's layout, with no slot filters.
 */
package unnamed;

public class conMCMinerC extends conMCEngine {
     public conMCMinerC(aak player, entMCMinerC cart) {
          super(player, cart);
     }
}
