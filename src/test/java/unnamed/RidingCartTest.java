/*
 * The tests cover carts that a player rides or controls through screen buttons. cart lays a rail
 * line, places a cart of the given damage at x 2, gives it one coal and right-clicks it. press
 * finds the open screen's abp button with the given text and clicks just inside its corner,
 * failing the test if no such button exists.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class RidingCartTest {
	private final Minecraft mc = TestGame.get();

	/** A rail line from x 0 to 30 and, at x 2, a cart of the given damage with coal, right-clicked by the player at x 0.5. */
	private entMCEngine cart(int damage) {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 30);
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), 2, 64, 0);
		// The cart is the second entity in the list, after the one already in the world.
		entMCEngine cart = (entMCEngine) w.entities.get(1);
		cart.a(0, new aan(yr.m, 1));
		mc.rightClickEntity(cart);
		return cart;
	}

	private void press(String label) {
		for (Object o : mc.s.s) {
			abp b = (abp) o;
			if (b.text.equals(label)) {
				mc.clickScreen(b.x + 1, b.y + 1, 0);
				return;
			}
		}
		fail("No button " + label);
	}

	@Test
	public void travelCartMountsAndDismountsThroughItsScreen() {
		entMCEngine cart = cart(7);
		press("Mount");
		assertSame(cart, mc.h.j);
		mc.displayGuiScreen(null);
		TestGame.tick(20);
		assertTrue(cart.o > 7);
		// The riding player must stay within 0.5 of the cart's x.
		assertEquals(cart.o, mc.h.o, 0.5);

		mc.rightClickEntity(cart);
		press("Dismount");
		assertNull(mc.h.j);
		assertNull(cart.i);
		double x = mc.h.o;
		TestGame.tick(5);
		// After dismounting, the player stays put while the cart ticks on.
		assertEquals(x, mc.h.o, 0);
	}

	@Test
	public void controlCartStopsStartsAndReverses() {
		entMCEngine cart = cart(8);
		TestGame.tick(10);
		press("Stop");
		// After two ticks to stop, the cart's x must not change over the next five.
		TestGame.tick(2);
		double x = cart.o;
		TestGame.tick(5);
		assertEquals(x, cart.o, 0);

		press("Start");
		TestGame.tick(5);
		assertTrue(cart.o > x + 0.3);
		press("Reverse");
		TestGame.tick(3);
		assertTrue(cart.r < 0);
	}

	@Test
	public void driveCartDrivesCountsTheTripAndResetsIt() {
		entMCDrive cart = (entMCDrive) cart(13);
		assertSame(cart, mc.h.j);
		mc.h.yaw = -90F;
		mc.h.moveForward = 1;
		TestGame.tick(20);
		assertTrue(cart.o > 7);
		// The trip count must be within 1 of the distance travelled from the starting x of 2.5.
		assertEquals((int) (cart.o - 2.5), cart.trip, 1);
		assertTrue(mc.q.drawn.contains("Trip: " + cart.trip));

		mc.h.moveForward = -1;
		TestGame.tick(20);
		// Holding back brings r to 0 instead of reversing it. Turning round keeps r at 0 for a
		// tick, and only pressing forward again makes r negative.
		assertEquals(0, cart.r, 0);
		mc.h.moveForward = 0;
		mc.h.yaw = 90F;
		TestGame.tick(1);
		assertEquals(0, cart.r, 0);
		mc.h.moveForward = 1;
		TestGame.tick(5);
		assertTrue(cart.r < 0);

		mc.rightClickEntity(cart);
		press("Reset trip");
		assertEquals(0, cart.trip);
	}
}
