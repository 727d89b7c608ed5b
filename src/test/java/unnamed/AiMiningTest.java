/*
 * Runs AI and liquid-sensing mining carts in MiningTest's tunnel world, with TestGame.tick
 * advancing the world between steps. The tests check the track the carts lay, the altitude
 * screen's buttons and where the carts stop.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class AiMiningTest {
	static Minecraft mc = TestGame.get();

	@Test
	public void aiCartFollowsItsTargetBySlopes() {
		xd w = MiningTest.tunnel();
		entMCAi cart = (entMCAi) MiningTest.cart(w, 12);
		// A fresh cart aims for 64.
		assertEquals(64, cart.yTarget());
		cart.yTarget = 65;
		cart.a(3, new aan(pb.aG, 2));
		TestGame.tick(500);
		cart.yTarget = 62;
		cart.a(3, new aan(pb.aG, 4));
		TestGame.tick(800);
		// {x, y, shape}: up a slope rising east, level, down slopes rising west, level at the target.
		int[][] rails = { { 2, 64, 2 }, { 3, 65, 1 }, { 4, 65, 1 }, { 5, 64, 3 }, { 6, 63, 3 }, { 7, 62, 3 }, { 8, 62, 1 } };
		for (int[] r : rails)
			assertEquals(r[2], aez.h(w, r[0], r[1], 0) ? w.e(r[0], r[1], 0) : -1);
		assertTrue(w.i(6, 65, 0) && !w.i(6, 66, 0));
		assertEquals(8, cart.x());
		assertEquals(62, cart.y());
	}

	@Test
	public void altitudeButtonsKeepTheTargetFrom1To255() {
		TestGame.needDisplay();
		entMCAi cart = (entMCAi) MiningTest.cart(MiningTest.tunnel(), 12);
		mc.rightClickEntity(cart);
		// Up, middle and down buttons of the screen, 125 + 150 across.
		mc.clickScreen(275, 95, 0);
		assertEquals(65, cart.yTarget());
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("65"));
		mc.clickScreen(275, 115, 1);
		mc.clickScreen(275, 115, 0);
		assertEquals(63, cart.yTarget());
		mc.clickScreen(275, 107, 0);
		assertEquals(64, cart.yTarget());
		cart.yTarget = -1;
		// From -1, an up click gives 255.
		mc.clickScreen(275, 95, 0);
		assertEquals(255, cart.yTarget());
		cart.yTarget = 1;
		// From 1, a down click leaves 1.
		mc.clickScreen(275, 115, 0);
		assertEquals(1, cart.yTarget());
	}

	@Test
	public void liquidSensorTurnsBackBeforeWaterAndMinesWhereThereIsNone() {
		xd w = MiningTest.tunnel();
		TestGame.fill(w, -3, 64, -1, -1, 66, 1, pb.t);
		w.g(4, 65, 0, pb.B.bO);
		entMCEngine cart = MiningTest.cart(w, 18);
		cart.a(3, new aan(pb.aG, 1));
		TestGame.tick(400);
		// The cart never opened 3,65,0, beside the pb.B block set at 4,65,0, yet it mined westward
		// to -1 and laid rail there.
		assertFalse(w.i(3, 65, 0));
		assertTrue(w.i(-1, 65, 0) && aez.h(w, -1, 64, 0));
		assertEquals(-1, cart.x());
	}
}
