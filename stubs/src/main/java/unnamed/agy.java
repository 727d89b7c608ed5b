package unnamed;

/** Plain stand-in of the game: a block with a tile entity, created when the block is set. */
public abstract class agy extends pb {
	public agy(int id, acn material) {
		super(id, material);
	}

	public abstract kw u_();

	@Override
	public void b_(xd world, int x, int y, int z) {
		world.removeTileEntity(x, y, z);
	}
}
