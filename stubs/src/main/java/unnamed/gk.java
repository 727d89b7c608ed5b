package unnamed;

/** Plain stand-in of the game: math helper. */
public class gk {
	public static float a(double v) {
		return (float) Math.sqrt(v);
	}
}
