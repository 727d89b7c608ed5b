/*
 * Box from a,b,c to d,e,f; boxes that only touch do not intersect.
 */
package unnamed;

/** Plain stand-in of the game: an axis-aligned box. */
public class wu {
	public double a, b, c, d, e, f;

	private wu(double x1, double y1, double z1, double x2, double y2, double z2) {
		a = x1; b = y1; c = z1; d = x2; e = y2; f = z2;
	}

	public static wu b(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new wu(x1, y1, z1, x2, y2, z2);
	}

	/** An expanded copy. */
	public wu b(double x, double y, double z) {
		return new wu(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	public boolean intersects(wu o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}
}
