package unnamed;

public class conMCTurret extends conMCEngine {
     public conMCTurret(aak player, entMCTurret cart) {
          super(player, cart);
     }
}
