package unnamed;

/** Plain stand-in of the game: a fluid block (water, lava). */
public class agv extends pb {
	public agv(int id, acn material) {
		super(id, material);
		c(100.0F);
		if (material == acn.lava) {
			light(15);
		}
	}
}
