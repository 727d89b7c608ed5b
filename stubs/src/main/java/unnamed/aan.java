/*
 * Holds an item stack as item id c, size a and damage; a() makes the item form of a block id under
 * 256 on first use.
 */
package unnamed;

/** Plain stand-in of the game: an item stack (item id, size, damage). */
public class aan {
	public int a;
	public int c;
	private int damage;

	public aan(int id, int size, int damage) {
		this.c = id;
		this.a = size;
		this.damage = damage;
	}

	public aan(pb block, int size) { this(block.bO, size, 0); }
	public aan(pb block, int size, int damage) { this(block.bO, size, damage); }
	public aan(yr item) { this(item.bQ, 1, 0); }
	public aan(yr item, int size) { this(item.bQ, size, 0); }
	public aan(yr item, int size, int damage) { this(item.bQ, size, damage); }

	public yr a() {
		if (yr.items[c] == null && c < 256 && pb.m[c] != null) {
			new StandIn_ItemBlock(c);
		}
		return yr.items[c];
	}

	public int i() {
		return damage;
	}

	public void setDamage(int d) {
		damage = d;
	}

	public int b() {
		return a().b(damage);
	}

	public aan k() {
		return new aan(c, a, damage);
	}

	/** Same item and damage. */
	public boolean a(aan other) {
		return other != null && c == other.c && damage == other.damage;
	}

	public int getMaxStackSize() {
		return a().getMaxStackSize();
	}

	public ady b(ady tag) {
		tag.a("id", (short) c);
		tag.a("Count", (byte) a);
		tag.a("Damage", (short) damage);
		return tag;
	}

	public static aan a(ady tag) {
		return new aan(tag.e("id"), tag.d("Count"), tag.e("Damage"));
	}

	public String toString() {
		return a + "x" + c + "@" + damage;
	}
}
