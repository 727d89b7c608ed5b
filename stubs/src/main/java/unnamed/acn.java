/*
 * Materials as fixed instances, flagged only as solid or liquid.
 */
package unnamed;

/** Plain stand-in of the game: a block material. */
public class acn {
	public static final acn air = new acn(false, false);
	public static final acn rock = new acn(true, false);
	public static final acn d = new acn(true, false);
	public static final acn e = new acn(true, false);
	public static final acn p = new acn(true, false);
	public static final acn wood = new acn(true, false);
	public static final acn plants = new acn(false, false);
	public static final acn circuits = new acn(false, false);
	public static final acn water = new acn(false, true);
	public static final acn lava = new acn(false, true);

	public final boolean solid;
	public final boolean liquid;

	public acn(boolean solid, boolean liquid) {
		this.solid = solid;
		this.liquid = liquid;
	}
}
