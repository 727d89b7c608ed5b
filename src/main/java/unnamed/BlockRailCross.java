/*
 * A rail block whose shape for a given cart is chosen from two fields of that cart rather than
 * from the rails beside it.
 */
package unnamed;

import forge.ITextureProvider;

/** A flat rail that carts cross straight in either direction. */
public class BlockRailCross extends aez implements ITextureProvider {
     public BlockRailCross(int id) {
          super(id, 30, true);
     }

     /** Stays flat, and straight (it cannot curve), whatever rails lie beside it. */
     public boolean canMakeSlopes(xd world, int x, int y, int z) {
          return false;
     }

     /** A cart goes on straight along the axis it moves on. */
     public int getBasicRailMetadata(xd world, ama cart, int x, int y, int z) {
          // With no cart to read from, the block's usual shape from super is used.
          if (cart == null) {
               return super.getBasicRailMetadata(world, cart, x, y, z);
          }
          // A larger magnitude of cart.r gives 1; anything else gives 0, ties included. For
          // example, r 0.3 with t -0.1 gives 1, and r 0.2 with t 0.2 gives 0.
          return Math.abs(cart.r) > Math.abs(cart.t) ? 1 : 0;
     }

     public String getTextureFile() {
          return "/steve/carts.png";
     }
}
