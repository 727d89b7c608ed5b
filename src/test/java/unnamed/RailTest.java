/*
 * Each test lays the cross rail or the junction at 0, 64, 0 in a plus-shaped or T-shaped track,
 * runs a plain cart with the given motion for 60 ticks, and checks where it ended up. track builds
 * the rails, and run adds the cart and ticks.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RailTest {

	/** A track along x (z 0) from x -4 to 4, one along z at x 0 (south only for the junction), then the cross rail or junction at 0, 64, 0. */
	private xd track(boolean cross) {
		xd w = TestGame.world();
		TestGame.fill(w, -6, 63, -6, 6, 63, 6, pb.t);
		TestGame.fill(w, -4, 64, 0, 4, 64, 0, pb.aG);
		for (int i = 1; i <= 4; i++) {
			w.g(0, 64, i, pb.aG.bO);
			if (cross) {
				w.g(0, 64, -i, pb.aG.bO);
			}
		}
		w.g(0, 64, 0, (cross ? mod_stevescarts.railCross : mod_stevescarts.railJunction).bO);
		return w;
	}

	/** A plain cart at x, z with the motion r, t, after 60 ticks. */
	private ama run(xd w, double x, double z, double r, double t) {
		ama cart = new ama(w, x, 64, z);
		cart.r = r;
		cart.t = t;
		w.a(cart);
		TestGame.tick(60);
		return cart;
	}

	@Test
	public void cartsCrossTheCrossRailOnBothAxes() {
		xd w = track(true);
		ama east = run(w, -3.5, 0.5, 0.3, 0);
		assertTrue(east.o > 4);
		// The eastbound cart must pass the crossing without drifting off the z 0.5 line.
		assertEquals(0.5, east.q, 1e-6);
		ama north = run(w, 0.5, 3.5, 0, -0.3);
		assertEquals(0.5, north.o, 1e-6);
		assertTrue(north.q < -3);
	}

	@Test
	public void cartsGoStraightThroughAnUnpoweredJunctionAndTurnOnAPoweredOne() {
		xd w = track(false);
		// The junction is expected to carry metadata 7 before the block is placed beside it.
		assertEquals(7, w.e(0, 64, 0));
		ama straight = run(w, -3.5, 0.5, 0.3, 0);
		assertTrue(straight.o > 4);

		// With this block beside the junction, the eastbound cart must turn south, staying on x
		// 0.5 and passing z 4.
		w.g(0, 64, -1, pb.aQ.bO);
		ama turned = run(w, -3.5, 0.5, 0.3, 0);
		assertEquals(0.5, turned.o, 1e-6);
		assertTrue(turned.q > 4);
	}
}
