/*
 * Button with id f, default size 200 by 20.
 */
package unnamed;

/** Plain stand-in of the game: a screen button. */
public class abp {
	public int f;
	public int x, y, width = 200, height = 20;
	public String text;
	public boolean enabled = true, visible = true;

	public abp(int id, int x, int y, String text) {
		this.f = id;
		this.x = x;
		this.y = y;
		this.text = text;
	}

	public boolean isInside(int mx, int my) {
		return enabled && visible && mx >= x && my >= y && mx < x + width && my < y + height;
	}
}
