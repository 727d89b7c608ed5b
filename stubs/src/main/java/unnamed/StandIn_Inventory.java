package unnamed;

/** Plain stand-in of the game: a plain inventory of a few slots (the workbench's grid, the furnace's slots). */
public class StandIn_Inventory implements io {
	public final aan[] a;

	public StandIn_Inventory(int size) {
		a = new aan[size];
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
	public String c() { return "Container"; }
	public int d() { return 64; }
	public void j() { }
	public boolean a_(yw player) { return true; }
	public void e() { }
	public void f() { }
}
