package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class bc extends nn {
	public bc(xd world) {
		super(world);
	}
}
