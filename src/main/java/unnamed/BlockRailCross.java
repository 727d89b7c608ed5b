package unnamed;

import forge.ITextureProvider;

/** A flat rail that carts cross straight in either direction. */
public class BlockRailCross extends aez implements ITextureProvider {
     public BlockRailCross(int id) {
          super(id, 30, false);
     }

     public String getTextureFile() {
          return "/steve/carts.png";
     }
}
