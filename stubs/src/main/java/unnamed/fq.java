package unnamed;

/** Plain stand-in of the game: a dropped item lying in the world. */
public class fq extends nn {
	public aan a;

	public fq(xd world, double x, double y, double z, aan stack) {
		super(world);
		width = 0.25F;
		height = 0.25F;
		setPosition(x, y, z);
		a = stack;
	}
}
