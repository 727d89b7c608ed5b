package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class yy extends nn {
	public yy(xd world) {
		super(world);
	}
}
