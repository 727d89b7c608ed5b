package unnamed;

import java.util.Random;

/** Plain stand-in of the game: the sapling, which grows into a plain tree. */
public class zc extends pb {
	public zc(int id) {
		super(id, acn.plants);
	}

	@Override
	public boolean e(xd world, int x, int y, int z) {
		int below = world.a(x, y - 1, z);
		return world.i(x, y, z) && (below == pb.u.bO || below == pb.v.bO || below == pb.aA.bO);
	}

	/** Grows the tree: a log trunk with leaves around its top. */
	public void c(xd world, int x, int y, int z, Random random) {
		int type = world.e(x, y, z) & 3;
		// Every sapling type grows this one shape here, while the game picks a tree generator by
		// sapling type.
		int height = 4 + random.nextInt(2);
		for (int dy = height - 2; dy <= height; dy++) {
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					if ((Math.abs(dx) < 2 || Math.abs(dz) < 2 || dy < height) && world.i(x + dx, y + dy, z + dz)) {
						world.setBlockWithMeta(x + dx, y + dy, z + dz, pb.K.bO, type);
					}
				}
			}
		}
		world.setBlockWithMeta(x, y + height + 1, z, pb.K.bO, type);
		for (int dy = 0; dy <= height; dy++) {
			world.setBlockWithMeta(x, y + dy, z, pb.J.bO, type);
		}
	}
}
