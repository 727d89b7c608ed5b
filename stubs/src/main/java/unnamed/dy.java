package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in of the game: the furnace recipes, by item id and damage. */
public class dy {
	private static final dy instance = new dy();
	private final Map<String, aan> results = new HashMap<String, aan>();

	public static dy a() {
		return instance;
	}

	public void addSmelting(int itemId, int meta, aan result) {
		results.put(itemId + ":" + meta, result);
	}

	public aan getSmeltingResult(aan input) {
		aan r = results.get(input.c + ":" + input.i());
		return r == null ? null : r.k();
	}

	public int count() {
		return results.size();
	}
}
