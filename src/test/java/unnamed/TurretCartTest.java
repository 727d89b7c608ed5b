/*
 * Tests cleaner, turret and sniper carts (damages 14, 15 and 24) placed at x 0. place() opens the
 * cart's screen by the right-click, and click() turns offsets in that screen's frame into screen
 * points, so click() only works after place(). arrows() gathers every nm entity so the tests can
 * count shots tick by tick.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class TurretCartTest {
	private final Minecraft mc = TestGame.get();

	/** Places the cart with coal at 0,64,0 and right-clicks it from playerX (which sets its way) to open its screen. */
	private entMCEngine place(xd w, int damage, double playerX) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), 0, 64, 0);
		entMCEngine cart = (entMCEngine) w.entities.get(1);
		cart.a(0, new aan(yr.m));
		mc.h.setPosition(playerX, 64, 0.5);
		mc.rightClickEntity(cart);
		return cart;
	}

	/** Moves the mouse to x,y of the open screen's frame and clicks there. */
	private void click(int x, int y) {
		gb s = (gb) mc.s;
		x += (s.q - s.b) / 2;
		y += (s.r - s.c) / 2;
		// A move with button -1 to the same point comes before each click.
		mc.releaseScreen(x, y, -1);
		mc.clickScreen(x, y, 0);
	}

	private static List<nm> arrows(xd w) {
		List<nm> list = new ArrayList<nm>();
		for (nn e : w.entities) {
			if (e instanceof nm) {
				list.add((nm) e);
			}
		}
		return list;
	}

	@Test
	public void cleanerGathersDroppedItemsIntoItsStorage() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 10);
		place(w, 14, -1);
		for (int i = 0; i < 10; i++) {
			w.a(new fq(w, 6.5, 64, 0.5, new aan(yr.aX, 64)));
		}
		TestGame.tick(40);
		int left = 0;
		for (nn e : w.entities) {
			left += e instanceof fq ? ((fq) e).a.a : 0;
		}
		// 10 stacks of 64 make 640; the 9 slots 3 to 11 take 576, so exactly 64 stay on the
		// ground.
		assertEquals(64, left);
		List<yu> slots = ((gb) mc.s).d.slots;
		for (int i = 3; i < 12; i++) {
			assertEquals(yr.aX.bQ, slots.get(i).getStack().c);
			assertEquals(64, slots.get(i).getStack().a);
		}
	}

	@Test
	public void turretFiresIntoTheSetDirectionsAtItsInterval() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 12);
		entMCEngine cart = place(w, 15, -1);
		cart.a(3, new aan(yr.l, 5));
		click(18, 95);
		click(36, 95);
		click(60, 74);
		mc.releaseScreen((mc.s.q - 176) / 2 + 60, 78, -1);
		mc.releaseScreen(0, 0, 0);
		ady tag = new ady();
		cart.writeToNBT(tag);
		assertEquals(((entMCTurret) cart).arrowDir, ((entMCTurret) nn.createFromNBT(tag, w)).arrowDir);
		TestGame.tick(8);
		assertEquals(0, arrows(w).size());
		TestGame.tick(1);
		assertEquals(2, arrows(w).size());
		TestGame.tick(8);
		assertEquals(2, arrows(w).size());
		TestGame.tick(10);
		// 2 arrows come at tick 9 and none more by tick 17; by tick 27 the fifth and last arrow
		// has come, leaving slot 3 empty.
		assertEquals(5, arrows(w).size());
		assertNull(cart.k_(3));
		double side = 0;
		for (nm a : arrows(w)) {
			assertEquals(0, a.r, 1e-9);
			side += Math.signum(a.t);
		}
		// Every r is 0 and the signs of t sum to ±1, for example 3 one way and 2 the other.
		assertEquals(1, Math.abs(side), 0);
	}

	@Test
	public void sniperShootsTheNearestCheckedTargetItSees() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 0);
		entMCEngine cart = place(w, 24, 0.5);
		cart.a(3, new aan(yr.l, 5));
		wd tame = new wd(w);
		tame.tamed = true;
		// These stand around the cart at distances 3, 4, 5, 7 and 2, and the first is tamed.
		nn[] near = { tame, new bc(w), new yy(w), new el(w), new akm(w) };
		double[][] at = { { 0, -3 }, { 0, 4 }, { -5, 0 }, { 7, 0 }, { 0, -2 } };
		for (int i = 0; i < 5; i++) {
			near[i].setPosition(0.5 + at[i][0], 64, 0.5 + at[i][1]);
			w.a(near[i]);
		}
		// A wall at x -2, y 64 to 66 and z -1 to 1 stands between the cart and the yy at x -4.5.
		TestGame.fill(w, -2, 64, -1, -2, 66, 1, pb.t);
		click(12, 75);
		TestGame.tick(1);
		assertEquals(1, arrows(w).size());
		assertTrue(arrows(w).get(0).r > 1);
		click(12, 93);
		TestGame.tick(10);
		// The second shot comes only on the 11th tick after the click.
		assertEquals(1, arrows(w).size());
		TestGame.tick(1);
		nm shot = arrows(w).get(1);
		assertTrue(shot.t > 1 && Math.abs(shot.r) < 1e-9);
		// Two of the 5 are spent.
		assertEquals(3, cart.k_(3).a);
		click(12, 111);
		TestGame.tick(11);
		assertTrue(arrows(w).get(2).t < -1);
	}
}
