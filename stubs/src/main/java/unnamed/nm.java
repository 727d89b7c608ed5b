package unnamed;

/** Plain stand-in of the game: an arrow; it flies with its motion until it hits a block. */
public class nm extends nn {
	public boolean a;
	public int b;
	public boolean inGround;

	public nm(xd world) {
		super(world);
		width = 0.5F;
		height = 0.5F;
	}

	public nm(xd world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	/** Aims the arrow along dx,dy,dz at the given speed. */
	public void a(double dx, double dy, double dz, float speed, float spread) {
		// The spread argument is ignored here, unlike the game, which adds random deviation scaled
		// by it.
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		r = dx / len * speed;
		s = dy / len * speed;
		t = dz / len * speed;
	}

	@Override
	public void onUpdate() {
		if (inGround) {
			return;
		}
		double nx = o + r, ny = p + s, nz = q + t;
		if (k.isSolid((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz))) {
			inGround = true;
			return;
		}
		setPosition(nx, ny, nz);
		s -= 0.05;
	}
}
