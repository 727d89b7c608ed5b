/*
 * Each test runs the farming or wood-cutting cart on the patch around a short rail line, lets
 * ticks pass, and then reads world blocks and the cart's slots. cart builds the scene with
 * SolarCartTest's helpers and fills slot 0. count adds up the sizes of stacks with the given id
 * from a slot index up; the tests start it at 9.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.SolarCartTest.put;

import org.junit.Test;

public class FarmingCartTest {

	/** A rail line from x 0 to 6 on grass, with a cart of that damage heading east, given coal. */
	private static entMCEngine cart(xd w, int damage) {
		TestGame.railLine(w, 0, 6);
		TestGame.fill(w, -2, 63, -2, 8, 63, 2, pb.u);
		entMCEngine cart = SolarCartTest.cart(w, damage);
		put(0, new aan(yr.m, 4));
		return cart;
	}

	private static int count(entMCEngine cart, int id, int from) {
		int n = 0;
		for (int i = from; i < cart.a(); i++) {
			n += cart.k_(i) != null && cart.k_(i).c == id ? cart.k_(i).a : 0;
		}
		return n;
	}

	@Test
	public void woodCutterPlantsGrowsAndFellsATree() {
		xd w = TestGame.world();
		entMCEngine cart = cart(w, 22);
		put(4, new aan(pb.y, 8));
		TestGame.tick(1000);
		assertEquals(0, ((entMCWood) cart).fert);
		assertEquals(pb.y.bO, w.a(2, 64, 1));
		assertEquals(pb.y.bO, w.a(7, 64, 0));
		put(3, new aan(yr.aW, 8, 15));
		int ticks = 0;
		// The wait is capped at 20000 ticks, so a cart that never fells the tree ends in the
		// failing assertion below instead of looping forever.
		while (count(cart, pb.J.bO, 9) == 0 && ticks++ < 20000) {
			TestGame.tick(1);
		}
		assertTrue(count(cart, pb.J.bO, 9) > 0);
	}

	@Test
	public void farmCartHarvestsAndPlantsAndTillsOnlyWithWater() {
		xd w = TestGame.world();
		entMCEngine cart = cart(w, 19);
		w.g(3, 63, 1, pb.aA.bO);
		w.setBlockWithMeta(3, 64, 1, pb.az.bO, 7);
		put(5, new aan(yr.R, 8));
		TestGame.tick(100);
		// One item is harvested, and the crop is replanted with metadata 0. The block at 4, 63, 1
		// stays unchanged, because only a block beside water is tilled.
		assertEquals(1, count(cart, yr.S.bQ, 9));
		assertEquals(pb.az.bO, w.a(3, 64, 1));
		assertEquals(0, w.e(3, 64, 1));
		assertEquals(pb.u.bO, w.a(4, 63, 1));

		put(3, new aan(yr.ax));
		TestGame.tick(100);
		assertEquals(pb.aA.bO, w.a(7, 63, 1));
		assertEquals(yr.aw.bQ, cart.k_(3).c);
		put(4, new aan(yr.aW, 8, 15));
		TestGame.tick(200);
		int grown = 0;
		// The metadata of the crop blocks in the 3 by 3 square at x 6 to 8 is summed, so any
		// growth at all makes it positive.
		for (int x = 6; x <= 8; x++)
			for (int z = -1; z <= 1; z++)
				grown += w.a(x, 64, z) == pb.az.bO ? w.e(x, 64, z) : 0;
		assertTrue(grown > 0);
	}
}
