package unnamed;

/**
 * Plain stand-in of the game: the workbench's container: a 3x3 grid (slots 0-8), the result (slot 9)
 * and the player's inventory. A shaped recipe of ModLoader matches the grid at any offset; taking
 * the result tells the mods, then uses up one of each ingredient.
 */
public class StandIn_Workbench extends dd {
	public final StandIn_Inventory grid = new StandIn_Inventory(9);
	private final StandIn_Inventory result = new StandIn_Inventory(1);

	public StandIn_Workbench(final yw player) {
		for (int i = 0; i < 9; i++) {
			addSlot(new yu(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		}
		addSlot(new yu(result, 0, 124, 35) {
			public boolean isItemValid(aan stack) {
				return false;
			}

			public void onPickupFromSlot(aan stack) {
				ModLoader.takenFromCrafting(player, stack, grid);
				for (int i = 0; i < 9; i++) {
					// Ingredients are used up with nothing given back, unlike the game, which
					// returns container items such as an empty bucket.
					grid.a(i, 1);
				}
			}
		});
		addPlayerSlots(player.ap, 8, 84);
	}

	@Override
	public aan slotClick(int i, int button, yw player) {
		aan held = super.slotClick(i, button, player);
		result.a[0] = craft(grid);
		return held;
	}

	/** The result of the first recipe the grid matches, or null. */
	public static aan craft(io grid) {
		for (Object[] r : ModLoader.recipes) {
			Object[] in = (Object[]) r[1];
			int h = 0, w = 0;
			while (in[h] instanceof String) {
				w = Math.max(w, ((String) in[h++]).length());
			}
			// Only unmirrored placements are tried here, whereas the game's shaped recipes also
			// match their left-right mirror.
			for (int dx = 0; dx + w <= 3; dx++) {
				for (int dy = 0; dy + h <= 3; dy++) {
					if (matches(in, h, dx, dy, grid)) {
						return ((aan) r[0]).k();
					}
				}
			}
		}
		return null;
	}

	/** Whether the recipe's h rows, moved by dx, dy, match every cell of the grid (a block or item as damage 0). */
	private static boolean matches(Object[] in, int h, int dx, int dy, io grid) {
		for (int i = 0; i < 9; i++) {
			int x = i % 3 - dx, y = i / 3 - dy;
			String row = y >= 0 && y < h ? (String) in[y] : "";
			Character key = x >= 0 && x < row.length() ? row.charAt(x) : ' ';
			aan want = null;
			for (int k = h; k < in.length; k += 2) {
				if (key.equals(in[k])) {
					Object o = in[k + 1];
					want = o instanceof aan ? (aan) o : o instanceof pb ? new aan((pb) o, 1) : new aan((yr) o);
				}
			}
			if (want == null ? grid.k_(i) != null : !want.a(grid.k_(i))) {
				return false;
			}
		}
		return true;
	}

	/** Opens a plain screen on a container. */
	public static boolean open(yw player, dd container) {
		ModLoader.openGUI(player, new gb(container) {
			protected void a(float partialTicks, int mouseX, int mouseY) {
			}
		});
		return true;
	}
}
