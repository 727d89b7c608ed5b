package unnamed;

/** Plain stand-in of the game: the player. */
public class yw extends nn {
	public aak ap = new aak(this);
	/** Movement input: 1 forward, -1 back, 0 none. */
	public float moveForward;

	public yw(xd world) {
		super(world);
	}
}
