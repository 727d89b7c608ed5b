package unnamed;

/** Plain stand-in of the game: an inventory. */
public interface io {
	int a();
	aan k_(int slot);
	aan a(int slot, int amount);
	aan b(int slot);
	void a(int slot, aan stack);
	String c();
	int d();
	void j();
	boolean a_(yw player);
	void e();
	void f();
}
