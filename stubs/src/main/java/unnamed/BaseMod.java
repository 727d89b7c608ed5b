package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

/** Plain stand-in of ModLoader: the base class of a mod. */
public abstract class BaseMod {
	public abstract String getVersion();

	public void load() {
	}

	public boolean onTickInGame(float partialTicks, Minecraft mc) {
		return false;
	}

	public void addRenderer(Map map) {
	}

	public void takenFromCrafting(yw player, aan stack, io inventory) {
	}
}
