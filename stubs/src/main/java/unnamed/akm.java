package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class akm extends nn {
	public akm(xd world) {
		super(world);
	}
}
