package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in of the game: the block renderer. It draws nothing; it keeps the faces it was asked to draw. */
public class StandIn_RenderBlocks {
	/** Each face drawn: {face, texture, minX, minY, minZ, maxX, maxY, maxZ}. */
	public final List<float[]> faces = new ArrayList<float[]>();

	/** Draws one face (0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east) of the block's bounds with an icon of the bound texture. */
	public void renderFace(pb block, int face, int texture) {
		faces.add(new float[] { face, texture, block.minX, block.minY, block.minZ, block.maxX, block.maxY, block.maxZ });
	}
}
