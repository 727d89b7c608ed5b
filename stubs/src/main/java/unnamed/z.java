package unnamed;

/** Plain stand-in of the game: a screen button of a given size. */
public class z extends abp {
	public z(int id, int x, int y, int w, int h, String text) {
		super(id, x, y, text);
		width = w;
		height = h;
	}
}
