package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class aja extends nn {
	public aja(xd world) {
		super(world);
	}
}
