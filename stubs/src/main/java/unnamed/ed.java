package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class ed extends nn {
	public ed(xd world) {
		super(world);
	}
}
