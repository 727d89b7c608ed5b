package unnamed;

/** Draws the carts of the mod. */
public class renderMC extends StandIn_Render {
     public renderMC() {
     }

     public void doRender(nn entity, double x, double y, double z, float yaw, float partialTicks) {
     }
}
