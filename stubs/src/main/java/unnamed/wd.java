package unnamed;

/** Plain stand-in of the game: a creature that can be tamed. */
public class wd extends bc {
	public boolean tamed;

	public wd(xd world) {
		super(world);
	}

	public boolean G_() {
		return tamed;
	}
}
