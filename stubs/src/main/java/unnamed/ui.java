package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class ui extends nn {
	public ui(xd world) {
		super(world);
	}
}
