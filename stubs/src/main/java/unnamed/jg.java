package unnamed;

/** Plain stand-in of the game: a kind of creature (see entMCSniper's target groups). */
public class jg extends yy {
	public jg(xd world) {
		super(world);
	}
}
