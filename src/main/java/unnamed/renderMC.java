/*
 * Draws a cart as one block shaped by the cart's own texture bounds. Each SIDE gets its texture
 * from a single bound sheet, inside a pushed matrix that is moved to the cart and turned by its
 * yaw.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/** Draws the carts of the mod. */
public class renderMC extends StandIn_Render {
     /** The block face that shows each side of a cart; the front looks north before turning by yaw. */
     private static final int[] FACES = { 1, 0, 2, 3, 4, 5 };

     public renderMC() {
     }

     /** Draws the cart as a block of blockGraphic sized by the cart, with its icon of /steve/carts.png on each face. */
     public void doRender(nn entity, double x, double y, double z, float yaw, float partialTicks) {
          entMCEngine cart = (entMCEngine) entity;
          pb block = mod_stevescarts.blockGraphic;
          // The one shared blockGraphic is set from this cart before every draw, since all carts
          // draw with it.
          cart.setTextureBounds(block);
          StandIn_RenderEngine textures = ModLoader.getMinecraftInstance().p;
          textures.b(textures.b("/steve/carts.png"));
          GL11.glPushMatrix();
          GL11.glTranslatef((float) x, (float) y, (float) z);
          GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
          // After the turn, the half-block shift puts the block's middle on the turning axis.
          GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
          for (entMCEngine.SIDE side : entMCEngine.SIDE.values()) {
               // FACES is read by SIDE ordinal, so its order must follow the SIDE enum.
               blocks.renderFace(block, FACES[side.ordinal()], cart.getTexture(side));
          }
          // Restores the matrix so later drawing is not moved or turned.
          GL11.glPopMatrix();
     }
}
