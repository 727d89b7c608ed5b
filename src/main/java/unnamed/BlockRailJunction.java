/*
 * A rail block like the crossing, except that whenever world.x holds for its position, the usual
 * shape from super applies instead of the straight-through choice.
 */
package unnamed;

import forge.ITextureProvider;

/** A flat rail with a shape of its own, which carts take only while it is powered. */
public class BlockRailJunction extends aez implements ITextureProvider {
     public BlockRailJunction(int id) {
          super(id, 31, false);
     }

     public boolean canMakeSlopes(xd world, int x, int y, int z) {
          return false;
     }

     /** Unpowered, a cart goes on straight along the axis it moves on; powered, it takes the rail's shape. */
     public int getBasicRailMetadata(xd world, ama cart, int x, int y, int z) {
          // The straight-through choice below applies only when there is a cart and world.x is
          // false here.
          if (cart == null || world.x(x, y, z)) {
               return super.getBasicRailMetadata(world, cart, x, y, z);
          }
          // Same rule as the crossing: |r| above |t| gives 1, and anything else gives 0.
          return Math.abs(cart.r) > Math.abs(cart.t) ? 1 : 0;
     }

     public String getTextureFile() {
          return "/steve/carts.png";
     }
}
