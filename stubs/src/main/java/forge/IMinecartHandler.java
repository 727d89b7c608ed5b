package forge;

import unnamed.ama;
import unnamed.nn;
import unnamed.yw;

/** Plain stand-in of Forge: a hook into every minecart. */
public interface IMinecartHandler {
	void onMinecartUpdate(ama minecart, int x, int y, int z);

	void onMinecartEntityCollision(ama minecart, nn entity);

	boolean onMinecartInteract(ama minecart, yw player, boolean canceled);
}
