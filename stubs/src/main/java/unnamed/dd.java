package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in of the game: a screen's container of slots; a click moves stacks between a slot and the cursor. */
public class dd {
	public final List<yu> slots = new ArrayList<yu>();

	protected yu addSlot(yu slot) {
		slot.number = slots.size();
		slots.add(slot);
		return slot;
	}

	/** Adds the player's 27 inventory slots and 9 hotbar slots from x,y. */
	protected void addPlayerSlots(aak inv, int x, int y) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				addSlot(new yu(inv, 9 + row * 9 + col, x + col * 18, y + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			addSlot(new yu(inv, col, x + col * 18, y + 58));
		}
	}

	/** A click on slot number i: button 0 moves whole stacks, button 1 half a stack or one item. */
	public aan slotClick(int i, int button, yw player) {
		aak inv = player.ap;
		// A click outside the slots throws here, whereas the game's container drops the held stack
		// for it.
		yu slot = slots.get(i);
		aan inSlot = slot.getStack();
		aan held = inv.held;
		if (held == null) {
			if (inSlot != null) {
				int n = button == 0 ? inSlot.a : (inSlot.a + 1) / 2;
				aan taken = inSlot.k();
				taken.a = n;
				inSlot.a -= n;
				slot.putStack(inSlot.a <= 0 ? null : inSlot);
				inv.held = taken;
				slot.onPickupFromSlot(taken);
			}
		} else if (slot.isItemValid(held)) {
			int limit = Math.min(slot.getSlotStackLimit(), held.getMaxStackSize());
			if (inSlot == null) {
				int n = Math.min(button == 0 ? held.a : 1, limit);
				aan put = held.k();
				put.a = n;
				held.a -= n;
				slot.putStack(put);
			} else if (inSlot.a(held)) {
				int n = Math.min(button == 0 ? held.a : 1, limit - inSlot.a);
				if (n > 0) {
					inSlot.a += n;
					held.a -= n;
					slot.putStack(inSlot);
				}
			} else if (held.a <= limit) {
				slot.putStack(held);
				inv.held = inSlot;
				held = inSlot;
			}
			if (inv.held != null && inv.held.a <= 0) {
				inv.held = null;
			}
		} else if (inSlot != null && inSlot.a(held) && held.a < held.getMaxStackSize()) {
			int n = Math.min(inSlot.a, held.getMaxStackSize() - held.a);
			held.a += n;
			inSlot.a -= n;
			slot.putStack(inSlot.a <= 0 ? null : inSlot);
			slot.onPickupFromSlot(inSlot);
		}
		inv.j();
		return inv.held;
	}
}
