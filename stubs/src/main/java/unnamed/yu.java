package unnamed;

/** Plain stand-in of the game: a slot of a screen's container, showing one slot of an inventory. */
public class yu {
	public final io inventory;
	public final int index;
	public int x, y;
	/** Its place in the container. */
	public int number;

	public yu(io inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public boolean isItemValid(aan stack) {
		return true;
	}

	public aan getStack() {
		return inventory.k_(index);
	}

	public void putStack(aan stack) {
		inventory.a(index, stack);
	}

	public int getSlotStackLimit() {
		return inventory.d();
	}

	/** The player took this stack out of the slot. */
	public void onPickupFromSlot(aan stack) {
		inventory.j();
	}
}
