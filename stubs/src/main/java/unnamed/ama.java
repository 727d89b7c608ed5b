package unnamed;

import forge.MinecraftForge;

/**
 * Plain stand-in of the game: the minecart. On a rail it follows the rail's shape with its motion,
 * capped by getMaxSpeedRail(), and stops at the end of the track; off a rail it falls and slides to
 * a stop, never into a solid block. Each tick it calls the Forge minecart handlers with the rail's
 * position and touches the rail block it stands on.
 */
public class ama extends nn {
	private int damageTaken;

	public ama(xd world) {
		super(world);
		width = 0.98F;
		height = 0.7F;
		setPosition(0, 0, 0);
	}

	public ama(xd world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public float getMaxSpeedRail() {
		return 0.4F;
	}

	@Override
	public void onUpdate() {
		int x = (int) Math.floor(o), y = (int) Math.floor(p), z = (int) Math.floor(q);
		if (!aez.h(k, x, y, z) && aez.h(k, x, y - 1, z)) {
			y--;
		}
		if (aez.h(k, x, y, z)) {
			moveMinecartOnRail(x, y, z);
		} else {
			moveOffRail();
		}
		MinecraftForge.onMinecartUpdate(this, x, y, z);
		int nx = (int) Math.floor(o), ny = (int) Math.floor(p), nz = (int) Math.floor(q);
		if (!G && aez.h(k, nx, ny, nz)) {
			pb.m[k.a(nx, ny, nz)].a(k, nx, ny, nz, this);
		}
	}

	private void moveOffRail() {
		s -= 0.04;
		double ny = p + s;
		if (k.isSolid((int) Math.floor(o), (int) Math.floor(ny), (int) Math.floor(q)) || ny < 0) {
			ny = Math.floor(p);
			s = 0;
		}
		r *= 0.5;
		t *= 0.5;
		double nx = o + r, nz = q + t;
		if (k.isSolid((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz))) {
			nx = o;
			nz = q;
			r = t = 0;
		}
		setPosition(nx, ny, nz);
	}

	protected void moveMinecartOnRail(int x, int y, int z) {
		int shape = ((aez) pb.m[k.a(x, y, z)]).getBasicRailMetadata(k, this, x, y, z);
		int[][] ex = aez.EXITS[shape];
		double ax = x + 0.5 + ex[0][0] * 0.5, az = z + 0.5 + ex[0][2] * 0.5;
		double bx = x + 0.5 + ex[1][0] * 0.5, bz = z + 0.5 + ex[1][2] * 0.5;
		double len = Math.sqrt((bx - ax) * (bx - ax) + (bz - az) * (bz - az));
		double ux = (bx - ax) / len, uz = (bz - az) / len;
		double dot = r * ux + t * uz;
		double v = Math.sqrt(r * r + t * t) * Math.signum(dot) * 0.99;
		double max = getMaxSpeedRail();
		v = Math.max(-max, Math.min(max, v));
		double at = Math.max(0, Math.min(len, (o - ax) * ux + (q - az) * uz));
		double to = at + v;
		if (to > len || to < 0) {
			int[] e = ex[to > len ? 1 : 0];
			int nx = x + e[0], ny = y + e[1], nz = z + e[2];
			boolean next = aez.h(k, nx, ny, nz) || aez.h(k, nx, ny - 1, nz);
			if (!next || k.isSolid(nx, ny, nz)) {
				to = v > 0 ? Math.max(at, len / 2) : Math.min(at, len / 2);
				v = 0;
			}
		}
		// Slopes only lift the cart here; the game's minecart also speeds up going down them.
		double h = 0;
		if (shape >= 2 && shape <= 5) {
			h = Math.max(0, Math.min(1, ex[1][1] == 1 ? to / len : 1 - to / len));
		}
		setPosition(ax + ux * to, y + h, az + uz * to);
		r = ux * v;
		t = uz * v;
		s = 0;
	}

	/** An attack damages the cart; enough damage breaks it. */
	@Override
	public boolean attackEntityFrom(nn source, int damage) {
		if (G) {
			return false;
		}
		damageTaken += damage * 10;
		if (damageTaken > 40) {
			killMinecart();
		}
		return true;
	}

	/** Breaks the cart, dropping its item. */
	public void killMinecart() {
		dropItem(new aan(yr.az));
		A();
	}

	protected void dropItem(aan stack) {
		k.a(new fq(k, o, p, q, stack));
	}

	/** A right-click goes to the Forge minecart handlers first; a plain cart then takes its rider. */
	@Override
	public boolean interact(yw player) {
		if (!MinecraftForge.onMinecartInteract(this, player)) {
			return true;
		}
		// The rider is taken even when another player already rides; the game's minecart refuses
		// that case.
		player.h(this);
		return true;
	}
}
