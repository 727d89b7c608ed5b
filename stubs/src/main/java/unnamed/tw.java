package unnamed;

/** Plain stand-in of the game: the item renderer. It draws nothing. */
public class tw {
	public tw() {
	}

	public void a(StandIn_FontRenderer font, StandIn_RenderEngine re, aan stack, int x, int y) {
	}
}
