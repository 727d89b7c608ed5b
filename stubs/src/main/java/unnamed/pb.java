package unnamed;

import java.util.ArrayList;
import java.util.Random;

/** Plain stand-in of the game: a block, kept in the static list m by its id. */
public class pb {
	public static final pb[] m = new pb[4096];
	public static final StandIn_StepSound i = new StandIn_StepSound();

	public static final pb t = new pb(1, acn.rock) { int dropId(int meta) { return w.bO; } }.c(1.5F).a("stone");
	/**
	 * Grass, dirt, sand, gravel and farmland use the rock material here, unlike the game, where
	 * each has its own ground, grass or sand material.
	 */
	public static final pb u = new pb(2, acn.rock) { int dropId(int meta) { return v.bO; } }.c(0.6F).a("grass");
	public static final pb v = new pb(3, acn.rock).c(0.5F).a("dirt");
	public static final pb w = new pb(4, acn.rock).c(2.0F).a("stonebrick");
	public static final pb x = new pb(5, acn.wood).c(2.0F).a("wood");
	public static final pb y = new zc(6).c(0.0F).a("sapling");
	public static final pb z = new pb(7, acn.rock).c(-1.0F).a("bedrock");
	public static final pb A = new agv(8, acn.water).a("water");
	public static final pb B = new agv(9, acn.water).a("water");
	public static final pb C = new agv(10, acn.lava).a("lava");
	public static final pb D = new agv(11, acn.lava).a("lava");
	public static final pb E = new pb(12, acn.rock).c(0.5F).a("sand");
	public static final pb F = new pb(13, acn.rock).c(0.6F).a("gravel");
	public static final pb G = new pb(14, acn.rock).c(3.0F).a("oreGold");
	public static final pb H = new pb(15, acn.rock).c(3.0F).a("oreIron");
	public static final pb I = new pb(16, acn.rock) { int dropId(int meta) { return yr.m.bQ; } }.c(3.0F).a("oreCoal");
	public static final pb J = new pb(17, acn.wood) { int dropDamage(int meta) { return meta & 3; } }.c(2.0F).a("log");
	public static final pb K = new pb(18, acn.plants) {
		public ArrayList getBlockDropped(xd world, int x, int y, int z, int meta, int fortune) {
			ArrayList drops = new ArrayList();
			if (world.r.nextInt(20) == 0) drops.add(new aan(pb.y, 1, meta & 3));
			return drops;
		}
		boolean isOpaque() { return true; }
	}.c(0.2F).a("leaves");
	/**
	 * The dispenser and the chest are plain blocks here with no tile entity or inventory, unlike
	 * the game.
	 */
	public static final pb P = new pb(23, acn.rock).c(3.5F).a("dispenser");
	public static final pb U = new aez(27, 179, true).c(0.7F).a("goldenRail");
	public static final pb ai = new pb(42, acn.d).c(5.0F).a("blockIron");
	public static final pb am = new pb(46, acn.rock).c(0.0F).a("tnt");
	public static final pb an = new pb(47, acn.wood).c(1.5F).a("bookshelf");
	public static final pb ap = new pb(49, acn.rock).c(10.0F).a("obsidian");
	public static final pb aq = new pb(50, acn.circuits) {
		/** A torch stands on a solid block in free space. */
		public boolean e(xd world, int x, int y, int z) {
			return world.i(x, y, z) && world.isSolid(x, y - 1, z);
		}
	}.c(0.0F).light(14).a("torch");
	public static final pb au = new pb(54, acn.wood).c(2.5F).a("chest");
	public static final pb av = new pb(55, acn.circuits).c(0.0F).a("redstoneDust");
	public static final pb ax = new pb(57, acn.d).c(5.0F).a("blockDiamond");
	public static final pb ay = new pb(58, acn.wood) {
		public boolean b(xd world, int x, int y, int z, yw player) { return StandIn_Workbench.open(player, new StandIn_Workbench(player)); }
	}.c(2.5F).a("workbench");
	public static final pb az = new pb(59, acn.plants) {
		public ArrayList getBlockDropped(xd world, int x, int y, int z, int meta, int fortune) {
			ArrayList drops = new ArrayList();
			if (meta >= 7) drops.add(new aan(yr.S, 1));
			drops.add(new aan(yr.R, 1));
			return drops;
		}
	}.c(0.0F).a("crops");
	public static final pb aA = new pb(60, acn.rock) { int dropId(int meta) { return v.bO; } }.c(0.6F).a("farmland");
	public static final pb aB = new agy(61, acn.rock) {
		public kw u_() { return new StandIn_Furnace(); }
		public boolean b(xd world, int x, int y, int z, yw player) { return StandIn_Workbench.open(player, ((StandIn_Furnace) world.b(x, y, z)).container(player)); }
	}.c(3.5F).a("furnace");
	public static final pb aG = new aez(66, 128, false).c(0.7F).a("rail");
	public static final pb aJ = new pb(69, acn.circuits) {
		public boolean b(ali access, int x, int y, int z, int side) { return (access.e(x, y, z) & 8) != 0; }
		public boolean g() { return true; }
	}.c(0.5F).a("lever");
	public static final pb aK = new pb(70, acn.rock).c(0.5F).a("pressurePlate");
	public static final pb aP = new pb(75, acn.circuits).c(0.0F).a("notGate");
	public static final pb aQ = new pb(76, acn.circuits) {
		// This lit redstone torch powers all six sides, unlike the game, where it does not power
		// the block it is attached to.
		public boolean b(ali access, int x, int y, int z, int side) { return true; }
		public boolean g() { return true; }
	}.c(0.0F).light(7).a("notGate");
	public static final pb bE = new pb(89, acn.rock).c(0.3F).light(15).a("lightgem");
	public static final pb bh = new pb(93, acn.circuits).c(0.0F).a("diode");
	public static final pb bi = new pb(94, acn.circuits).c(0.0F).a("diode");

	public final int bO;
	public int bN;
	public final acn material;
	private float hardness;
	private String name = "";
	public int lightValue;
	public float minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public pb(int id, acn material) {
		if (m[id] != null) {
			throw new IllegalArgumentException("Block id " + id + " is already taken");
		}
		this.bO = id;
		this.material = material;
		m[id] = this;
	}

	public pb(int id, int texture, acn material) {
		this(id, material);
		bN = texture;
	}

	public pb c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	/**
	 * The sound is ignored here, unlike the game, which stores it for footsteps and breaking.
	 */
	public pb a(StandIn_StepSound sound) {
		return this;
	}

	public pb a(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return "tile." + name;
	}

	pb light(int value) {
		lightValue = value;
		return this;
	}

	public pb k() {
		return this;
	}

	public float getHardness(int meta) {
		return hardness;
	}

	int dropId(int meta) {
		return bO;
	}

	int dropDamage(int meta) {
		return 0;
	}

	public ArrayList getBlockDropped(xd world, int x, int y, int z, int meta, int fortune) {
		ArrayList drops = new ArrayList();
		drops.add(new aan(dropId(meta), 1, dropDamage(meta)));
		return drops;
	}

	/** Whether the block fills its space (entities do not move into it, light does not pass). */
	boolean isOpaque() {
		return material.solid;
	}

	public boolean isBlockSolidOnSide(xd world, int x, int y, int z, int side) {
		return isOpaque();
	}

	public void a(float x1, float y1, float z1, float x2, float y2, float z2) {
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	public int a_(int side) {
		return bN;
	}

	public int d(ali access, int x, int y, int z, int side) {
		return a_(side);
	}

	/** Weak redstone power given to a side. */
	public boolean b(ali access, int x, int y, int z, int side) {
		return false;
	}

	/** Strong redstone power given to a side. */
	public boolean e(xd world, int x, int y, int z, int side) {
		return false;
	}

	/** Can provide redstone power. */
	public boolean g() {
		return false;
	}

	/** Ticks between scheduled ticks. */
	public int e() {
		return 10;
	}

	/** Can the block be placed at x,y,z. */
	public boolean e(xd world, int x, int y, int z) {
		return world.i(x, y, z) || world.a(x, y, z) == pb.av.bO;
	}

	public void onBlockAdded(xd world, int x, int y, int z) {
	}

	public void a(xd world, int x, int y, int z, Random random) {
	}

	public void a(xd world, int x, int y, int z, int neighborId) {
	}

	public void a(xd world, int x, int y, int z, nn entity) {
	}

	/** The block is being removed. */
	public void b_(xd world, int x, int y, int z) {
	}

	/** Right-clicked by a player; true when the click was used. */
	public boolean b(xd world, int x, int y, int z, yw player) {
		return false;
	}
}
