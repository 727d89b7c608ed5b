package unnamed;

/** Plain stand-in of the game: the furnace's tile entity; it smelts its input (slot 0) into its output (slot 1). */
public class StandIn_Furnace extends kw {
	public final StandIn_Inventory slots = new StandIn_Inventory(2);
	private int cookTime;

	/** Every 200 ticks one input becomes its smelting result, while the output has room. */
	@Override
	public void updateEntity() {
		// This furnace smelts without fuel, unlike the game's furnace, which burns fuel from a
		// slot of its own.
		aan in = slots.a[0], out = slots.a[1];
		aan result = in == null ? null : dy.a().getSmeltingResult(in);
		if (result == null || out != null && (!out.a(result) || out.a + result.a > out.getMaxStackSize())) {
			cookTime = 0;
		} else if (++cookTime >= 200) {
			cookTime = 0;
			slots.a(0, 1);
			if (out == null) {
				slots.a[1] = result;
			} else {
				out.a += result.a;
			}
		}
	}

	/** The furnace screen's container: input, output and the player's inventory. */
	public dd container(yw player) {
		dd c = new dd();
		c.addSlot(new yu(slots, 0, 56, 35));
		c.addSlot(new yu(slots, 1, 116, 35) {
			public boolean isItemValid(aan stack) {
				return false;
			}
		});
		c.addPlayerSlots(player.ap, 8, 84);
		return c;
	}
}
