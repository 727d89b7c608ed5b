package unnamed;

public class conMCWood extends conMCEngine {
     public conMCWood(aak player, entMCWood cart) {
          super(player, cart);
     }
}
