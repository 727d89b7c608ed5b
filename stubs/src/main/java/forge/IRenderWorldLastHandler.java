package forge;

import unnamed.l;

/** Plain stand-in of Forge: called after the world is drawn. */
public interface IRenderWorldLastHandler {
	void onRenderWorldLast(l renderGlobal, float partialTicks);
}
