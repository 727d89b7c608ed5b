// Plain stand-in of the host (see the class comment below).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Plain stand-in of the game: the world. Blocks (id and metadata) by position, air elsewhere; tile
 * entities; entities; scheduled block ticks; time; plain light and redstone power.
 */
public class xd implements ali {
	public Random r = new Random();
	public boolean F = false;

	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, kw> tileEntities = new HashMap<Long, kw>();
	private final Set<Long> lights = new HashSet<Long>();
	public final List<nn> entities = new ArrayList<nn>();
	private final List<long[]> scheduled = new ArrayList<long[]>();
	private long time;

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF)) | ((long) (z & 0x3FFFFFF) << 26) | ((long) (y & 0xFFF) << 52);
	}

	private int raw(int x, int y, int z) {
		Integer v = blocks.get(key(x, y, z));
		return v == null ? 0 : v;
	}

	public int a(int x, int y, int z) {
		return raw(x, y, z) & 0xFFF;
	}

	public int e(int x, int y, int z) {
		return raw(x, y, z) >>> 12;
	}

	public boolean i(int x, int y, int z) {
		return a(x, y, z) == 0;
	}

	/** A block that fills its space. */
	public boolean isSolid(int x, int y, int z) {
		pb b = pb.m[a(x, y, z)];
		return b != null && b.isOpaque();
	}

	public kw b(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	/** Sets a block with metadata, notifying its neighbours. */
	public boolean setBlockWithMeta(int x, int y, int z, int id, int meta) {
		int old = a(x, y, z);
		long k = key(x, y, z);
		if (old != 0 && old != id) {
			pb.m[old].b_(this, x, y, z);
		}
		if (id == 0) {
			blocks.remove(k);
		} else {
			blocks.put(k, id | (meta << 12));
		}
		lights.remove(k);
		if (id != 0 && pb.m[id].lightValue > 0) {
			lights.add(k);
		}
		if (old != id) {
			tileEntities.remove(k);
			if (id != 0 && pb.m[id] instanceof agy) {
				setTileEntity(x, y, z, ((agy) pb.m[id]).u_());
			}
			if (id != 0) {
				pb.m[id].onBlockAdded(this, x, y, z);
			}
		}
		j(x, y, z, id);
		// This always gives true, unlike the game, which gives false when the block and metadata
		// are unchanged or y is out of range.
		return true;
	}

	public boolean g(int x, int y, int z, int id) {
		return setBlockWithMeta(x, y, z, id, 0);
	}

	public void f(int x, int y, int z, int meta) {
		int id = a(x, y, z);
		if (id != 0) {
			blocks.put(key(x, y, z), id | (meta << 12));
			j(x, y, z, id);
		}
	}

	public void setTileEntity(int x, int y, int z, kw tile) {
		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tileEntities.put(key(x, y, z), tile);
	}

	public void removeTileEntity(int x, int y, int z) {
		tileEntities.remove(key(x, y, z));
	}

	/** Notifies the six neighbours that the block at x,y,z changed. */
	public void j(int x, int y, int z, int blockId) {
		int[][] n = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] d : n) {
			int id = a(x + d[0], y + d[1], z + d[2]);
			if (id != 0) {
				pb.m[id].a(this, x + d[0], y + d[1], z + d[2], blockId);
			}
		}
	}

	public void c(int x1, int y1, int z1, int x2, int y2, int z2) {
	}

	public void k(int x, int y, int z) {
	}

	/** Schedules a block tick after delay ticks. */
	public void a(int x, int y, int z, int blockId, int delay) {
		scheduled.add(new long[] { x, y, z, blockId, time + delay });
	}

	public long w() {
		return time;
	}

	public void setTime(long t) {
		time = t;
	}

	/** Redstone power: a neighbour that powers the side facing this block. */
	public boolean x(int x, int y, int z) {
		// Power that reaches a solid neighbour block is not passed on through it, unlike the game,
		// where a powered solid block powers its neighbours too.
		int[][] n = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		for (int side = 0; side < 6; side++) {
			int nx = x + n[side][0], ny = y + n[side][1], nz = z + n[side][2];
			pb b = pb.m[a(nx, ny, nz)];
			if (b != null && (b.b(this, nx, ny, nz, side) || b.e(this, nx, ny, nz, side))) {
				return true;
			}
		}
		return false;
	}

	/** Nothing solid above x,y,z: the sky lights it. */
	public boolean skyAbove(int x, int y, int z) {
		for (int yy = y + 1; yy < 256; yy++) {
			if (isSolid(x, yy, z)) {
				return false;
			}
		}
		return true;
	}

	/** Light level: 15 under open sky, else the light of nearby light blocks, less their distance. */
	public int n(int x, int y, int z) {
		int light = skyAbove(x, y, z) ? 15 : 0;
		for (long k : lights) {
			// Light here ignores walls and the time of day, unlike the game, where light spreads
			// only through open blocks and sky light dims at night.
			int lx = (int) (k << 38 >> 38), lz = (int) (k << 12 >> 38), ly = (int) (k >>> 52);
			int fromSource = pb.m[a(lx, ly, lz)].lightValue - Math.abs(lx - x) - Math.abs(ly - y) - Math.abs(lz - z);
			light = Math.max(light, fromSource);
		}
		return light;
	}

	public int o(int x, int y, int z) {
		return n(x, y, z);
	}

	public List a(Class c, wu box) {
		List list = new ArrayList();
		for (nn e : entities) {
			if (!e.G && c.isInstance(e) && e.y.intersects(box)) {
				list.add(e);
			}
		}
		return list;
	}

	public boolean a(nn entity) {
		entity.k = this;
		entities.add(entity);
		return true;
	}

	/** Ray test: the first solid block between the two points, or null when there is none. */
	public pl a(bo from, bo to) {
		double dx = to.a - from.a, dy = to.b - from.b, dz = to.c - from.c;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10) + 1;
		for (int s = 0; s <= steps; s++) {
			double f = (double) s / steps;
			int bx = (int) Math.floor(from.a + dx * f), by = (int) Math.floor(from.b + dy * f), bz = (int) Math.floor(from.c + dz * f);
			if (isSolid(bx, by, bz)) {
				// The side is always 0 here, unlike the game, which reports the face that was
				// struck.
				return new pl(bx, by, bz, 0, bo.b(from.a + dx * f, from.b + dy * f, from.c + dz * f));
			}
		}
		return null;
	}

	/** Explosion: removes the breakable blocks within the power's radius; harms nothing else. */
	public Object a(nn source, double x, double y, double z, float power) {
		// Unlike the game, nothing drops, no entity is harmed, blast resistance is not used, and
		// null is given in place of the explosion.
		int rad = (int) Math.ceil(power);
		for (int bx = -rad; bx <= rad; bx++) {
			for (int by = -rad; by <= rad; by++) {
				for (int bz = -rad; bz <= rad; bz++) {
					int px = (int) Math.floor(x) + bx, py = (int) Math.floor(y) + by, pz = (int) Math.floor(z) + bz;
					double ddx = px + 0.5 - x, ddy = py + 0.5 - y, ddz = pz + 0.5 - z;
					int id = a(px, py, pz);
					if (id != 0 && ddx * ddx + ddy * ddy + ddz * ddz <= power * power && pb.m[id].getHardness(e(px, py, pz)) >= 0) {
						g(px, py, pz, 0);
					}
				}
			}
		}
		return null;
	}

	public void a(String particle, double x, double y, double z, double mx, double my, double mz) {
	}

	public void a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	public void a(nn entity, String sound, float volume, float pitch) {
	}

	public void g(int effect, int x, int y, int z, int data) {
	}

	/** One game tick: time, due block ticks, tile entities, then every live entity. */
	public void tick() {
		time++;
		List<long[]> due = new ArrayList<long[]>();
		for (Iterator<long[]> it = scheduled.iterator(); it.hasNext();) {
			long[] s = it.next();
			if (s[4] <= time) {
				due.add(s);
				it.remove();
			}
		}
		for (long[] s : due) {
			if (a((int) s[0], (int) s[1], (int) s[2]) == s[3]) {
				pb.m[(int) s[3]].a(this, (int) s[0], (int) s[1], (int) s[2], r);
			}
		}
		for (kw t : new ArrayList<kw>(tileEntities.values())) {
			t.updateEntity();
		}
		for (nn e : new ArrayList<nn>(entities)) {
			if (!e.G) {
				e.onUpdate();
			}
		}
		for (Iterator<nn> it = entities.iterator(); it.hasNext();) {
			if (it.next().G) {
				it.remove();
			}
		}
	}
}
