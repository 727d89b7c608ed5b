package unnamed;

/** Plain stand-in of the game: an entity renderer, registered per entity class through addRenderer. */
public abstract class StandIn_Render {
	protected StandIn_RenderBlocks blocks = new StandIn_RenderBlocks();

	public abstract void doRender(nn entity, double x, double y, double z, float yaw, float partialTicks);
}
