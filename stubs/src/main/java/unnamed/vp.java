package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;

/** Plain stand-in of the game: a screen. Its drawing helpers draw nothing. */
public class vp {
	public Minecraft p;
	public int q, r;
	public List s = new ArrayList();
	public StandIn_FontRenderer u;

	public vp() {
	}

	/** Sizes the screen and (re)builds its buttons. */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		p = mc;
		u = mc.q;
		q = width;
		r = height;
		s.clear();
		c();
	}

	public void c() {
	}

	public void a(int mouseX, int mouseY, float partialTicks) {
	}

	/** A mouse click: a button under it is pressed. */
	protected void a(int mouseX, int mouseY, int button) {
		if (button == 0) {
			for (Object o : new ArrayList(s)) {
				if (((abp) o).isInside(mouseX, mouseY)) {
					a((abp) o);
				}
			}
		}
	}

	/** The mouse moved (button -1) or a button was released. */
	protected void b(int mouseX, int mouseY, int button) {
	}

	protected void a(abp button) {
	}

	/** A key typed; Escape closes the screen. */
	protected void keyTyped(char c, int key) {
		if (key == Keyboard.KEY_ESCAPE) {
			p.displayGuiScreen(null);
		}
	}

	public void onGuiClosed() {
	}

	public boolean b() {
		return true;
	}

	public void k() {
	}

	public void b(int x, int y, int u, int v, int w, int h) {
	}

	protected void a(int x1, int x2, int y, int color) {
	}

	protected void b(int x, int y1, int y2, int color) {
	}

	public final void mouseClicked(int x, int y, int button) {
		a(x, y, button);
	}

	public final void mouseMovedOrUp(int x, int y, int button) {
		b(x, y, button);
	}

	public final void keyPressed(char c, int key) {
		keyTyped(c, key);
	}
}
