/*
 * Measures the TNT cart's blast by the floor blocks it removes, and checks its fuse-length slider.
 * Both tests place the cart at x 0 with place(), which relies on the fresh world holding only the
 * player before it.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class TntCartTest {

	private static entMCTnt place(xd w) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, 11), 0, 64, 0);
		return (entMCTnt) w.entities.get(1);
	}

	/** Drives a TNT cart with the load over a powered rail; lets it blow up, or destroys it lit; the floor blocks gone. */
	private static int hole(aan load, boolean destroy) {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 10);
		w.g(2, 64, 0, pb.U.bO);
		entMCTnt cart = place(w);
		cart.a(0, new aan(yr.m));
		cart.a(3, load);
		Minecraft mc = TestGame.get();
		// Stands west of the cart, so the right-click sends it east over x 2.
		mc.h.setPosition(-1, 64, 0.5);
		mc.rightClickEntity(cart);
		TestGame.tick(1);
		assertEquals(0, cart.fuse);
		TestGame.tick(11);
		assertTrue(cart.fuse > 0);
		// Five hits land in one tick, then 0 ticks run, so the cart must already be gone.
		for (int i = 0; i < 5 && destroy; i++) {
			mc.attackEntity(cart);
		}
		TestGame.tick(destroy ? 0 : 70);
		assertTrue(cart.G);
		for (nn e : w.entities) {
			assertFalse(e instanceof fq);
		}
		int gone = 0;
		// Counts 15 by 5 = 75 blocks, the whole floor that railLine(w, 0, 10) laid.
		for (int x = -2; x <= 12; x++)
			for (int z = -2; z <= 2; z++)
				gone += w.a(x, 63, z) == 0 ? 1 : 0;
		return gone;
	}

	@Test
	public void litOnAPoweredRailExplodesWithThePowerOfItsLoad() {
		int empty = hole(null, false);
		assertTrue(empty > 0);
		assertTrue(hole(new aan(yr.K, 10), false) > empty + 20);
		assertTrue(hole(new aan(yr.K, 10), true) > empty + 20);
	}

	@Test
	public void fuseLengthIsDraggedOnTheScreenWhileUnlitAndSaved() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 0);
		entMCTnt cart = place(w);
		Minecraft mc = TestGame.get();
		mc.rightClickEntity(cart);
		gb s = (gb) mc.s;
		int x = (s.q - s.b) / 2 + 20, y = (s.r - s.c) / 2 + 99;
		mc.clickScreen(x + 50, y, 0);
		mc.releaseScreen(x + 50, y, -1);
		// The length falls as the mouse goes right: 50 pixels in gives 79, 125 pixels gives 2, and
		// the left end gives 150.
		assertEquals(79, cart.fuseLength);
		mc.releaseScreen(x + 125, y, -1);
		assertEquals(2, cart.fuseLength);
		mc.releaseScreen(x, y, 0);
		assertEquals(150, cart.fuseLength);
		// The button-0 release before ended the drag, so this move leaves 150.
		mc.releaseScreen(x + 50, y, -1);
		assertEquals(150, cart.fuseLength);

		// Once lit, even a fresh click and drag leaves the length alone.
		cart.fuse = 3;
		mc.clickScreen(x + 50, y, 0);
		mc.releaseScreen(x + 50, y, -1);
		assertEquals(150, cart.fuseLength);
		ady tag = new ady();
		cart.writeToNBT(tag);
		entMCTnt copy = (entMCTnt) nn.createFromNBT(tag, w);
		assertEquals(3, copy.fuse);
		assertEquals(150, copy.fuseLength);

		// Checked last, so the parts above still run without a display.
		TestGame.needDisplay();
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("Fuse length: 150"));
	}
}
