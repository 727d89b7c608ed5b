package unnamed;

/** Plain stand-in of the game: the item of a block, which places its block. */
public class StandIn_ItemBlock extends yr {
	private final int blockId;

	public StandIn_ItemBlock(int blockId) {
		super(blockId - 256);
		this.blockId = blockId;
	}

	@Override
	public int a(int damage) {
		return pb.m[blockId] == pb.y ? damage : 0;
	}

	/** Places the block at x,y,z (side -1), or on the given side of x,y,z. */
	@Override
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		if (side == 0) y--;
		if (side == 1) y++;
		if (side == 2) z--;
		if (side == 3) z++;
		if (side == 4) x--;
		if (side == 5) x++;
		// The game's item block also replaces snow, refuses the top layer and plays the place
		// sound; this one does none of that.
		if (stack.a <= 0 || !pb.m[blockId].e(world, x, y, z)) {
			return false;
		}
		world.setBlockWithMeta(x, y, z, blockId, a(stack.i()));
		stack.a--;
		return true;
	}
}
