package unnamed;

/** Plain stand-in of the game: a digging tool item. */
public class da extends yr {
	public da(int id) {
		super(id);
	}

	@Override
	public int getMaxStackSize() {
		return 1;
	}
}
