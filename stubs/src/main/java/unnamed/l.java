package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in of the game: the world renderer. It draws nothing; it keeps the break overlays asked for. */
public class l {
	/** Block-breaking progress used by a(...). */
	public float g;
	/** Each overlay drawn: {x, y, z, progress}. */
	public final List<float[]> overlays = new ArrayList<float[]>();

	public void a(yw player, pl hit, int i, aan stack, float partialTicks) {
		overlays.add(new float[] { hit.blockX, hit.blockY, hit.blockZ, g });
	}
}
