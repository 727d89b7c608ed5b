package unnamed;

/** Plain stand-in of the game: the player's inventory of 36 slots. */
public class aak extends StandIn_Inventory {
	/** Set whenever the inventory changed. */
	public boolean e;
	/** The stack on the cursor while the player moves items in a screen. */
	public aan held;
	/** The hotbar slot in hand. */
	public int currentItem;
	public final yw player;

	public aak(yw player) {
		// Only the 36 main slots exist here; the game's player inventory also keeps four armor
		// slots.
		super(36);
		this.player = player;
	}

	@Override
	public String c() { return "Inventory"; }
	@Override
	public void j() { e = true; }

	public aan getCurrentItem() {
		return a[currentItem];
	}

	/** Puts a stack into the inventory, lowering its size in place; true when all of it fit. */
	public boolean add(aan stack) {
		for (int i = 0; i < a.length && stack.a > 0; i++) {
			if (a[i] != null && a[i].a(stack) && a[i].a < stack.getMaxStackSize()) {
				int n = Math.min(stack.a, stack.getMaxStackSize() - a[i].a);
				a[i].a += n;
				stack.a -= n;
			}
		}
		for (int i = 0; i < a.length && stack.a > 0; i++) {
			if (a[i] == null) {
				a[i] = stack.k();
				stack.a = 0;
			}
		}
		j();
		return stack.a == 0;
	}

	/** How many items of that item and damage the inventory holds. */
	public int count(aan like) {
		int n = 0;
		for (aan s : a) {
			if (s != null && s.a(like)) n += s.a;
		}
		return n;
	}
}
