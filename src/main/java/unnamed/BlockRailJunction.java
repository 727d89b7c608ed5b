package unnamed;

import forge.ITextureProvider;

/** A flat rail with a shape of its own, which carts take only while it is powered. */
public class BlockRailJunction extends aez implements ITextureProvider {
     public BlockRailJunction(int id) {
          super(id, 31, false);
     }

     public String getTextureFile() {
          return "/steve/carts.png";
     }
}
