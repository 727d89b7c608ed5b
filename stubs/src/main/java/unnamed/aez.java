package unnamed;

/**
 * Plain stand-in of the game: a rail. Its metadata is its shape: 0 north-south, 1 east-west, 2-5
 * rising to the east, west, north, south, 6-9 curves (south-east, south-west, north-west,
 * north-east). A placed rail takes its shape from the rails beside it.
 */
public class aez extends pb {
	/** The two exits {dx, dy, dz} of each shape; dy 1 is the raised end of a slope. */
	public static final int[][][] EXITS = {
			{ { 0, 0, -1 }, { 0, 0, 1 } }, { { -1, 0, 0 }, { 1, 0, 0 } },
			{ { -1, 0, 0 }, { 1, 1, 0 } }, { { -1, 1, 0 }, { 1, 0, 0 } },
			{ { 0, 1, -1 }, { 0, 0, 1 } }, { { 0, 0, -1 }, { 0, 1, 1 } },
			{ { 0, 0, 1 }, { 1, 0, 0 } }, { { 0, 0, 1 }, { -1, 0, 0 } },
			{ { 0, 0, -1 }, { -1, 0, 0 } }, { { 0, 0, -1 }, { 1, 0, 0 } } };
	private static final int[][] SIDES = { { 0, -1 }, { 0, 1 }, { -1, 0 }, { 1, 0 } };

	/** Powered and detector rails keep their state in bit 8 and cannot curve. */
	protected final boolean isPowered;

	public aez(int id, int texture, boolean powered) {
		super(id, texture, acn.circuits);
		isPowered = powered;
	}

	public static boolean h(xd world, int x, int y, int z) {
		return pb.m[world.a(x, y, z)] instanceof aez;
	}

	public boolean canMakeSlopes(xd world, int x, int y, int z) {
		return true;
	}

	/** The shape carts follow (Forge rail hook). */
	public int getBasicRailMetadata(xd world, ama cart, int x, int y, int z) {
		int meta = world.e(x, y, z);
		return isPowered ? meta & 7 : meta;
	}

	@Override
	public boolean e(xd world, int x, int y, int z) {
		return world.i(x, y, z) && world.isSolid(x, y - 1, z);
	}

	/** Rail at x+dx (same level, one up when up, or one down) that the rail at x,y,z can join: its y. */
	private static Integer neighbour(xd world, int x, int y, int z, int dx, int dz, boolean up) {
		for (int dy : up ? new int[] { 1, 0, -1 } : new int[] { 0, -1 }) {
			if (h(world, x + dx, y + dy, z + dz)) {
				return y + dy;
			}
		}
		return null;
	}

	/** Whether the rail at x,y,z has an exit toward the rail at tx,ty,tz: raised to one higher, level otherwise. */
	static boolean pointsTo(xd world, int x, int y, int z, int tx, int ty, int tz) {
		int shape = ((aez) pb.m[world.a(x, y, z)]).getBasicRailMetadata(world, null, x, y, z);
		for (int[] e : EXITS[shape]) {
			if (x + e[0] == tx && z + e[2] == tz && e[1] == Math.max(0, ty - y)) {
				return true;
			}
		}
		return false;
	}

	/** Works out the shape from the rails beside x,y,z, those that already lead here first. */
	int shapeFor(xd world, int x, int y, int z) {
		boolean slopes = canMakeSlopes(world, x, y, z);
		int[] found = new int[2];
		boolean[] raised = new boolean[4];
		int count = 0;
		for (int pass = 0; pass < 2; pass++) {
			for (int s = 0; s < 4 && count < 2; s++) {
				Integer ny = neighbour(world, x, y, z, SIDES[s][0], SIDES[s][1], slopes);
				if (ny == null || (count == 1 && found[0] == s)) {
					continue;
				}
				boolean leads = pointsTo(world, x + SIDES[s][0], ny, z + SIDES[s][1], x, y, z);
				if (leads == (pass == 0)) {
					if (count == 1 && isPowered && (found[0] / 2 != s / 2)) {
						continue;
					}
					raised[s] = ny > y;
					found[count++] = s;
				}
			}
		}
		if (count == 0) {
			return 0;
		}
		int a = found[0];
		int b = count > 1 ? found[1] : (a ^ 1);
		if (a / 2 == b / 2) {
			if (a / 2 == 0) {
				return raised[0] ? 4 : raised[1] ? 5 : 0;
			}
			return raised[3] ? 2 : raised[2] ? 3 : 1;
		}
		boolean north = a == 0 || b == 0, east = a == 3 || b == 3;
		return north ? (east ? 9 : 8) : (east ? 6 : 7);
	}

	@Override
	public void onBlockAdded(xd world, int x, int y, int z) {
		world.f(x, y, z, shapeFor(world, x, y, z) | (world.e(x, y, z) & 8));
		for (int s = 0; s < 4; s++) {
			Integer ny = neighbour(world, x, y, z, SIDES[s][0], SIDES[s][1], true);
			if (ny == null || pointsTo(world, x + SIDES[s][0], ny, z + SIDES[s][1], x, y, z)) {
				continue;
			}
			aez other = (aez) pb.m[world.a(x + SIDES[s][0], ny, z + SIDES[s][1])];
			int meta = world.e(x + SIDES[s][0], ny, z + SIDES[s][1]);
			if (connections(world, x + SIDES[s][0], ny, z + SIDES[s][1]) < 2) {
				world.f(x + SIDES[s][0], ny, z + SIDES[s][1], other.shapeFor(world, x + SIDES[s][0], ny, z + SIDES[s][1]) | (meta & 8));
			}
		}
	}

	/** How many rails beside x,y,z lead to it. */
	private static int connections(xd world, int x, int y, int z) {
		int n = 0;
		for (int s = 0; s < 4; s++) {
			Integer ny = neighbour(world, x, y, z, SIDES[s][0], SIDES[s][1], true);
			if (ny != null && pointsTo(world, x, y, z, x + SIDES[s][0], ny, z + SIDES[s][1])
					&& pointsTo(world, x + SIDES[s][0], ny, z + SIDES[s][1], x, y, z)) {
				n++;
			}
		}
		return n;
	}
}
