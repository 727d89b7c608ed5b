package unnamed;

/** Plain stand-in of the game: a screen with a container; a click on a slot goes to the container. */
public abstract class gb extends vp {
	public dd d;
	public int b = 176, c = 166;

	public gb(dd container) {
		d = container;
	}

	protected abstract void a(float partialTicks, int mouseX, int mouseY);

	protected void d() {
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		k();
		a(partialTicks, mouseX, mouseY);
		super.a(mouseX, mouseY, partialTicks);
		d();
	}

	/** The slot under the mouse, or null. */
	public yu slotAt(int mouseX, int mouseY) {
		int left = (q - b) / 2, top = (r - c) / 2;
		for (yu slot : d.slots) {
			if (mouseX >= left + slot.x && mouseX < left + slot.x + 16 && mouseY >= top + slot.y && mouseY < top + slot.y + 16) {
				return slot;
			}
		}
		return null;
	}

	@Override
	protected void a(int mouseX, int mouseY, int button) {
		super.a(mouseX, mouseY, button);
		yu slot = slotAt(mouseX, mouseY);
		if (slot != null && (button == 0 || button == 1)) {
			d.slotClick(slot.number, button, p.h);
		}
	}
}
