package unnamed;

/** Plain stand-in of the game: an item. Item ids are 256 + the constructor's id. */
public class yr {
	public static final yr[] items = new yr[32000];

	public static final yr j = new yr(4).a("apple");
	public static final yr l = new yr(6).a("arrow");
	public static final yr m = new yr(7).a("coal");
	public static final yr n = new yr(8).a("diamond");
	public static final yr o = new yr(9).a("ingotIron");
	public static final yr p = new yr(10).a("ingotGold");
	public static final yr A = new da(1).a("pickaxeIron");
	public static final yr B = new da(22).a("pickaxeDiamond");
	public static final yr C = new da(2).a("hatchetIron");
	public static final yr D = new yr(24).a("stick");
	public static final yr K = new yr(33).a("sulphur");
	public static final yr Q = new yr(36).a("hoeIron");
	public static final yr R = new yr(39) {
		@Override
		public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
			// The clicked side is ignored here, unlike the game, whose seeds are planted only from
			// the top face.
			return placeAbove(pb.az, stack, world, x, y, z);
		}
	}.a("seeds");
	public static final yr S = new yr(40).a("wheat");
	public static final yr aw = new yr(69).a("bucket");
	public static final yr ax = new yr(70).a("bucketWater");
	public static final yr ay = new yr(71).a("bucketLava");
	public static final yr az = new yr(72).a("minecart");
	public static final yr aC = new yr(75).a("redstone");
	public static final yr aL = new yr(84).a("book");
	public static final yr aN = new yr(86).a("minecartChest");
	public static final yr aO = new yr(87).a("minecartFurnace");
	public static final yr aT = new yr(92).a("yellowDust");
	public static final yr aW = new yr(95).a(true).a("dyePowder");
	public static final yr aX = new yr(96).a("bone");

	public final int bQ;
	private String name = "";
	private boolean hasSubtypes;
	private int maxDamage;

	public yr(int id) {
		bQ = 256 + id;
		items[bQ] = this;
	}

	public yr a(String name) {
		this.name = name;
		return this;
	}

	public yr a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public yr g(int damage) {
		maxDamage = damage;
		return this;
	}

	public String e() {
		return "item." + name;
	}

	public String a(aan stack) {
		return e();
	}

	public int b(int damage) {
		return 0;
	}

	/** Metadata to place for a damage value. */
	public int a(int damage) {
		return 0;
	}

	/** Use on a block; true when something happened. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	public int getMaxStackSize() {
		// This is always 64 here, unlike the game, where buckets and minecarts stack to one.
		return 64;
	}

	/** Puts a block on top of x,y,z (seeds on farmland), using one of the stack. */
	static boolean placeAbove(pb block, aan stack, xd world, int x, int y, int z) {
		if (world.a(x, y, z) != pb.aA.bO || !world.i(x, y + 1, z)) {
			return false;
		}
		world.g(x, y + 1, z, block.bO);
		stack.a--;
		return true;
	}
}
