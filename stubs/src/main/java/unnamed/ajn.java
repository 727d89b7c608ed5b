package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class ajn extends nn {
	public ajn(xd world) {
		super(world);
	}
}
