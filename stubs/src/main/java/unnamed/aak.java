package unnamed;

/** Plain stand-in of the game: the player's inventory of 36 slots. */
public class aak implements io {
	public aan[] a = new aan[36];
	/** Set whenever the inventory changed. */
	public boolean e;
	/** The stack on the cursor while the player moves items in a screen. */
	public aan held;
	/** The hotbar slot in hand. */
	public int currentItem;
	public final yw player;

	public aak(yw player) {
		this.player = player;
	}

	public int a() { return a.length; }
	public aan k_(int slot) { return a[slot]; }

	public aan a(int slot, int amount) {
		if (a[slot] == null) return null;
		aan taken = a[slot].k();
		taken.a = Math.min(amount, a[slot].a);
		a[slot].a -= taken.a;
		if (a[slot].a <= 0) a[slot] = null;
		j();
		return taken;
	}

	public aan b(int slot) {
		aan s = a[slot];
		a[slot] = null;
		return s;
	}

	public void a(int slot, aan stack) { a[slot] = stack; j(); }
	public String c() { return "Inventory"; }
	public int d() { return 64; }
	public void j() { e = true; }
	public boolean a_(yw p) { return true; }
	public void e() { }
	public void f() { }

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
