package unnamed;

public class conMCTorch extends conMCEngine {
     public conMCTorch(aak player, entMCTorch cart) {
          super(player, cart);
     }
}
