/*
 * Checks a hybrid cart switched to solar power, a chest cart's storage and a torch cart on a
 * partly roofed line. cart() places a cart by damage value and right-clicks it, which leaves its
 * screen open. put() and the other screen clicks act on that screen through the shared client in
 * mc, so they must come after cart().
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class SolarCartTest {
	static final Minecraft mc = TestGame.get();

	/** Places the cart of that damage on the rail at x 1 and right-clicks it: it heads east. */
	static entMCEngine cart(xd w, int damage) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), 1, 64, 0);
		// Index 1 because the player that TestGame.world() adds is the world's first entity.
		entMCEngine cart = (entMCEngine) w.entities.get(1);
		mc.rightClickEntity(cart);
		return cart;
	}

	/** Puts the stack into the open screen's slot by a click on it. */
	static void put(int slot, aan stack) {
		gb s = (gb) mc.s;
		mc.h.ap.held = stack;
		// Half of s.q - s.b and of s.r - s.c gives the frame's corner, and the slot's offset plus
		// 1 lands the click just inside the slot.
		mc.clickScreen((s.q - s.b) / 2 + s.d.slots.get(slot).x + 1, (s.r - s.c) / 2 + s.d.slots.get(slot).y + 1, 0);
	}

	/** A hybrid cart switched to solar power by a click on its source icon, run for 40 ticks. */
	private static entMCHybrid solarCart(boolean roof) {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 30);
		if (roof) {
			TestGame.fill(w, -2, 65, -2, 32, 65, 2, pb.t);
			w.g(1, 65, 0, pb.bE.bO);
		}
		entMCHybrid cart = (entMCHybrid) cart(w, 9);
		gb s = (gb) mc.s;
		mc.clickScreen((s.q - s.b) / 2 + 90, (s.r - s.c) / 2 + 40, 1);
		assertEquals(entMCHybrid.ENERGY.SOLAR, cart.energyType);
		TestGame.tick(40);
		return cart;
	}

	@Test
	public void hybridCartRunsOnSolarPowerInTheOpenOnly() {
		entMCHybrid cart = solarCart(false);
		assertTrue(cart.o > 5);
		// 40 ticks at 15 / 5 - 1 = 2 each make 80.
		assertEquals(40 * (15 / 5 - 1), cart.solarFuel);
		ady tag = new ady();
		cart.writeToNBT(tag);
		entMCHybrid saved = (entMCHybrid) nn.createFromNBT(tag, cart.k);
		assertEquals(entMCHybrid.ENERGY.SOLAR, saved.energyType);
		assertEquals(cart.solarFuel, saved.solarFuel);

		// Under the roof the cart's x stays at 1.5, the middle of the block it was placed on.
		assertEquals(1.5, solarCart(true).o, 0.01);
	}

	@Test
	public void largeHybridChestCartStoresGoods() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		entMCEngine cart = cart(w, 17);
		put(38, new aan(pb.w, 5));
		assertEquals(5, cart.k_(38).a);
	}

	@Test
	public void torchCartLightsADarkTunnelOnly() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 30);
		TestGame.fill(w, -2, 66, -2, 12, 66, 2, pb.t);
		entMCEngine cart = cart(w, 10);
		put(0, new aan(yr.m, 1));
		put(3, new aan(pb.aq, 20));
		put(4, new aan(pb.w, 5));
		assertNull(cart.k_(4));
		TestGame.tick(150);
		String torches = "";
		for (int x = 0; x <= 31; x++) {
			torches += w.a(x, 64, -1) == pb.aq.bO ? x + " " : "";
		}
		// Only x 2 and 8 have torches, both under the roof that ends at x 12; there are none in
		// the open from x 13 to 31.
		assertEquals("2 8 ", torches);
	}
}
