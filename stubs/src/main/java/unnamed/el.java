package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class el extends nn {
	public el(xd world) {
		super(world);
	}
}
