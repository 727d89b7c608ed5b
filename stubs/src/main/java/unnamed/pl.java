package unnamed;

/** Plain stand-in of the game: a ray-trace hit on a block. */
public class pl {
	public final int blockX, blockY, blockZ, side;
	public final bo hit;

	public pl(int x, int y, int z, int side, bo vec) {
		blockX = x; blockY = y; blockZ = z; this.side = side; hit = vec;
	}
}
