/*
 * The screen for a TileEntityCargo. Its container is built inline from the cargo's slot count and
 * the player's slots, and a single button flips cargo.unload.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/** The cargo manager's screen: its slots, the player's inventory and the switch between loading and unloading. */
public class GuiCargo extends gb {
	private TileEntityCargo cargo;

	public GuiCargo(final aak inv, final TileEntityCargo cargo) {
		super(new dd() {
			{
				// One slot per cargo slot, in rows of 9 starting at 8, 18; slot 10 lands at 26,
				// 36. This initializer runs before this.cargo is assigned, so it reads the final
				// parameter.
				for (int i = 0; i < cargo.a(); i++) {
					addSlot(new yu(cargo, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
				}
				addPlayerSlots(inv, 8, 84);
			}
		});
		this.cargo = cargo;
	}

	@Override public void c()
	{
		// Rebuilding from scratch keeps exactly one button, labelled for the current mode.
		s.clear();
		s.add(new z(0, (q - b) / 2 + 110, (r - c) / 2 + 3, 60, 12, cargo.unload ? "Unloading" : "Loading"));
	}

	@Override protected void a(abp guibutton)
	{
		if(guibutton.f == 0)
		{
			cargo.unload = !cargo.unload;
			// Called again so the label follows the new value of unload.
			c();
		}
	}

	@Override protected void d()
	{
		u.b("Cargo Manager", 8, 6, 0x404040);
		u.b("Inventory", 8, c - 96 + 2, 0x404040);
	}

	@Override protected void a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(p.p.b("/gui/enginechest.png"));
		b((q - b) / 2, (r - c) / 2, 0, 0, b, c);
	}
}
