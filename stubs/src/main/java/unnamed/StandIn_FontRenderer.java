/*
 * Width is six per character here, whereas the game's font renderer sums each glyph's own width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in of the game: the font renderer. It draws nothing; it keeps the texts it was given. */
public class StandIn_FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int a(String s) {
		return s.length() * 6;
	}

	public void a(String s, int x, int y, int width, int color) {
		drawn.add(s);
	}

	public void b(String s, int x, int y, int color) {
		drawn.add(s);
	}
}
