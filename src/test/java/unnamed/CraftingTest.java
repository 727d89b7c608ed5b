/*
 * Each test opens a crafting or smelting block's screen in the test world, lays stacks into its
 * slots with slotClick as the player's held stack, and checks what the output slot hands back. put
 * sets the held stack and clicks a slot. take clears the held stack and clicks slot 9, so it
 * returns what the cursor holds afterwards. The grid slots run from 0 to 8 row by row, with 4 as
 * the centre.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class CraftingTest {
	private static final Minecraft mc = TestGame.get();
	private static final yr C = mod_stevescarts.component;

	/** Opens the workbench at 0,64,0 and lays the stacks on its grid from slot 0 (null leaves a cell empty). */
	private dd workbench(aan... grid) {
		xd w = TestGame.world();
		w.g(0, 64, 0, pb.ay.bO);
		assertTrue(mc.rightClickBlock(0, 64, 0));
		dd c = ((gb) mc.s).d;
		for (int i = 0; i < grid.length; i++) {
			// A null entry skips that cell and leaves it empty.
			if (grid[i] != null) {
				put(c, i, grid[i]);
			}
		}
		return c;
	}

	/** Eight iron around a centre. */
	private aan[] ring(aan centre) {
		aan[] g = new aan[9];
		for (int s = 0; s < 9; s++) {
			// Slot 4 is the middle of the 3 by 3 grid.
			g[s] = s == 4 ? centre : new aan(yr.o);
		}
		return g;
	}

	private aan put(dd c, int slot, aan stack) {
		mc.h.ap.held = stack;
		return c.slotClick(slot, 0, mc.h);
	}

	/** Takes the result (slot 9) and gives what the cursor holds. */
	private aan take(dd c) {
		mc.h.ap.held = null;
		return c.slotClick(9, 0, mc.h);
	}

	@Test
	public void blockRecipeCrafts() {
		aan iron = new aan(yr.o, 2);
		dd c = workbench(iron, iron.k(), iron.k(), iron.k(), new aan(yr.D, 2), iron.k(), iron.k(), iron.k(), iron.k());
		aan got = take(c);
		assertTrue(got.a(new aan(mod_stevescarts.railCross, 1)));
		// One craft gives a stack of 6 and takes one item from each cell, so the centre drops from
		// 2 to 1. A second take gives another batch and empties the cells, so the third gives
		// null.
		assertEquals(6, got.a);
		assertEquals(1, c.slots.get(4).getStack().a);
		assertTrue(got.a(take(c)));
		assertNull(c.slots.get(0).getStack());
		assertNull(take(c));
	}

	@Test
	public void cartRecipeTakesAnotherObjectsResult() {
		// One column further right than the recipe was written, so it matches at an offset.
		dd c = workbench(null, new aan(C, 1, 0), null, null, new aan(yr.az));
		assertTrue(new aan(mod_stevescarts.carts, 1, 0).a(take(c)));

		c = workbench(ring(new aan(pb.aB, 1)));
		assertTrue(new aan(C, 1, 0).a(take(c)));
		c = workbench(ring(new aan(yr.o))); // the iron block's object is built with false
		assertNull(take(c));
	}

	@Test
	public void liquidSensorUsesOneMoreOfEachIngredient() {
		aan redstone = new aan(yr.aC, 2), iron = new aan(yr.o, 2);
		dd c = workbench(redstone, new aan(C, 2, 6), redstone.k(), new aan(yr.ay, 2), new aan(yr.n, 2), new aan(yr.ax, 2), iron, iron.k(), iron.k());
		assertTrue(new aan(C, 1, 11).a(take(c)));
		// Every ingredient stack held 2, yet all nine cells are empty after one craft.
		for (int s = 0; s < 9; s++) {
			assertNull(c.slots.get(s).getStack());
		}
		c = workbench(null, new aan(yr.aC, 2), null, new aan(yr.aC, 2), new aan(pb.aG, 2), new aan(yr.aC, 2), null, new aan(yr.aC, 2));
		assertTrue(new aan(mod_stevescarts.railJunction, 1).a(take(c)));
		// The junction recipe takes one from each cell, leaving 1 of the 2 in the centre.
		assertEquals(1, c.slots.get(4).getStack().a);
	}

	@Test
	public void damagedRailSmeltsStepByStepIntoRail() {
		xd w = TestGame.world();
		w.g(2, 64, 0, pb.aB.bO);
		assertTrue(mc.rightClickBlock(2, 64, 0));
		dd c = ((gb) mc.s).d;
		aan[] chain = { new aan(C, 1, 14), new aan(C, 1, 15), new aan(C, 1, 16), new aan(pb.aG, 1) };
		// Each of the first three stacks in chain smelts into the next. Nothing is in slot 1 after
		// 199 ticks; the result appears on the 200th tick, and the input slot is then empty.
		for (int s = 0; s < 3; s++) {
			put(c, 0, chain[s]);
			TestGame.tick(199);
			assertNull(c.slots.get(1).getStack());
			TestGame.tick(1);
			mc.h.ap.held = null;
			assertTrue(chain[s + 1].a(c.slotClick(1, 0, mc.h)));
			assertNull(c.slots.get(0).getStack());
		}
	}
}
