package unnamed;

/** Plain stand-in of the game: a 3D vector. */
public class bo {
	public double a, b, c;

	private bo(double x, double y, double z) {
		a = x; b = y; c = z;
	}

	public static bo a(double x, double y, double z) {
		return new bo(x, y, z);
	}

	public static bo b(double x, double y, double z) {
		return new bo(x, y, z);
	}
}
