/*
 * Places and opens a cart manager block fresh before every test, then drives its screen by mouse:
 * tree boxes by X,Y, tabs and slots by position, and drags by press and release. Each test reads
 * the outcome from the text in mc.q.drawn, from the container's slots or from the TileEntityCarts
 * fields.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

/** The screen's top left corner is at 86,-7; a tree box at X,Y starts at 20+30X, 20+30Y inside it. */
public class CartManagerTest {
	private final Minecraft mc = TestGame.get();
	private xd w;
	private TileEntityCarts te;

	@Before
	public void openManager() {
		TestGame.needDisplay();
		w = TestGame.world();
		w.g(0, 64, 0, mod_stevescarts.blockCartManager.bO);
		assertTrue(mc.rightClickBlock(0, 64, 0));
		te = (TileEntityCarts) w.b(0, 64, 0);
	}

	private void hover(int x, int y) {
		// Sends two release events with button -1, which press nothing.
		mc.releaseScreen(x, y, -1);
		mc.releaseScreen(x, y, -1);
	}

	/** Hovers and clicks the tree box at X,Y, or a tab or slot at x,y inside the screen, then draws. */
	private void click(int x, int y) {
		// Screen coordinates lie 86 across and 7 up from the given point inside the screen.
		hover(86 + x, y - 7);
		mc.drawScreen(0, 0);
		mc.clickScreen(86 + x, y - 7, 0);
		mc.drawScreen(0, 0);
	}

	private void open(int X, int Y) {
		// The +2 aims inside the box: open(3,1) clicks 112,52 inside, which is 198,45 on screen.
		click(22 + 30 * X, 22 + 30 * Y);
	}

	private aak inv(aan... stacks) {
		aak inv = mc.h.ap;
		for (aan s : stacks) {
			inv.add(s);
		}
		return inv;
	}

	@Test
	public void browsesTheTreeByTier() {
		hover(86 + 22 + 90, 22 + 30 - 7);
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("Engine Cart"));
		open(5, 4); // Cleaner Cart, tier 2
		assertTrue(mc.q.drawn.contains("You need to upgrade to tier 2!"));
		assertTrue(te.showList);
		hover(200, 220);
		mc.clickScreen(200, 220, 0); // drag the tree 30 px right
		mc.releaseScreen(230, 220, -1);
		mc.releaseScreen(230, 220, 0);
		// After the 30 px drag, box 4,1 holds what 3,1 held, the Engine Cart seen on the first
		// hover.
		open(4, 1);
		assertFalse(te.showList);
		assertEquals("Engine Cart", te.getObject().getName());
	}

	@Test
	public void showsRecipeCostAndHistory() {
		open(3, 1);
		dd c = ((gb) mc.s).d;
		assertTrue(new aan(mod_stevescarts.component, 1, 0).a(c.slots.get(0).getStack()));
		assertTrue(new aan(yr.az).a(c.slots.get(3).getStack()));
		// Stacks print as count x item @ damage. Slot 24 shows what is still missing and empties
		// once the inventory holds it.
		assertEquals("13x265@0 8x4@0", c.slots.get(9).getStack() + " " + c.slots.get(10).getStack());
		assertEquals("13x265@0", c.slots.get(24).getStack() + "");
		assertFalse(te.canCraft);
		inv(new aan(yr.o, 13), new aan(pb.w, 8));
		mc.drawScreen(0, 0);
		assertNull(c.slots.get(24).getStack());
		assertTrue(te.canCraft);
		click(120, 26); // the engine cell
		assertEquals("8x265@0 8x4@0", c.slots.get(9).getStack() + " " + c.slots.get(10).getStack());
		// Opening the cell from the cart put the cart on the back history, with nothing ahead yet.
		assertTrue(te.canBack() && !te.canForward());
		click(27, 43); // tab 2: back
		assertEquals("Engine Cart", te.getObject().getName());
		click(71, 43); // tab 0: forward
		assertEquals("Engine", te.getObject().getName());
		click(49, 43); // tab 1: the list
		assertTrue(te.showList);
	}

	@Test
	public void craftsFromTheInventory() {
		open(3, 1);
		aak inv = inv(new aan(yr.o, 14), new aan(pb.w, 8));
		click(214, 43); // slot 40
		assertTrue(new aan(mod_stevescarts.carts, 1, 0).a(inv.held));
		// Crafting took 13 of the 14 and all 8.
		assertEquals(1, inv.count(new aan(yr.o)));
		assertEquals(0, inv.count(new aan(pb.w, 1)));
		assertFalse(te.canCraft);
		inv.held = null;
		click(214, 43);
		assertNull(inv.held);
	}

	@Test
	public void craftsForFreeInCreativeMode() {
		mc.c.creative = true;
		open(3, 1);
		click(214, 43);
		assertTrue(new aan(mod_stevescarts.carts, 1, 0).a(mc.h.ap.held));
	}

	@Test
	public void upgradesTheManager() {
		open(7, 6);
		aak inv = inv(new aan(yr.aL), new aan(yr.p), new aan(pb.an, 2));
		click(212, 43); // tab 3
		assertEquals(1, te.Level);
		// Of the three pb.an and yr.p items, one remains.
		assertEquals(1, inv.count(new aan(pb.an, 1)) + inv.count(new aan(yr.p)));
		assertEquals(48 + 4, mod_stevescarts.blockCartManager.d(w, 0, 64, 0, 1));
		click(212, 43);
		// A second upgrade cannot be paid for and leaves Level at 1.
		assertEquals(1, te.Level);
		click(49, 43);
		assertTrue(te.showList);
		// At Level 1 this tier 2 cart opens, whereas at Level 0 the tier 2 Cleaner Cart showed the
		// upgrade message.
		open(7, 1); // Huge Chest Cart, tier 2
		assertFalse(te.showList);
		ady tag = new ady();
		te.writeToNBT(tag);
		assertEquals(1, ((TileEntityCarts) kw.createFromNBT(tag)).Level);
	}

	@Test
	public void aCellAboveTheTierDoesNotOpen() {
		hover(224, 191);
		mc.clickScreen(224, 191, 0); // drag the tree 90 px left and 30 px down
		mc.releaseScreen(134, 221, -1);
		mc.releaseScreen(134, 221, 0);
		open(5, 0); // Mining Cart with Chest, tier 0
		assertEquals("Mining Cart with Chest", te.getObject().getName());
		click(120, 44); // its Mining Cart cell, tier 1
		TestGame.tick(1);
		assertEquals("Mining Cart with Chest", te.getObject().getName());
	}

	/** Puts the stack in the recycler (slot 40 at 48,100), with the inventory full of stone when full. */
	private aak recycle(aan stack, boolean full) {
		open(7, 7);
		aak inv = mc.h.ap;
		for (int i = 0; full && i < 36; i++) {
			inv.a[i] = new aan(pb.t, 64);
		}
		inv.held = stack;
		click(48, 100);
		return inv;
	}

	@Test
	public void recyclesIntoTheRecipe() {
		aak inv = recycle(new aan(mod_stevescarts.carts, 2, 1), false);
		// Slot 40 empties once the two carts have gone into the inventory as their parts.
		assertNull(te.k_(40));
		assertEquals(2, inv.count(new aan(pb.au, 1)));
		assertEquals(2, inv.count(new aan(mod_stevescarts.carts, 1, 0)));
		inv.held = new aan(mod_stevescarts.component, 1, 14);
		click(48, 100);
		// A component 14 is refused and stays held.
		assertNotNull(inv.held);
		recycle(new aan(mod_stevescarts.carts, 1, 1), true);
		// With the inventory full the cart stays in slot 40, and it is saved with the block.
		assertNotNull(te.k_(40));
		TestGame.tick(1);
		ady tag = new ady();
		te.writeToNBT(tag);
		assertEquals("1x" + mod_stevescarts.carts.bQ + "@1", ((TileEntityCarts) kw.createFromNBT(tag)).k_(40) + "");
	}

	@Test
	public void breakingDropsTheRecyclerAndUpgrades() {
		te.Level = 2;
		recycle(new aan(mod_stevescarts.carts, 1, 1), true);
		w.g(0, 64, 0, 0);
		String drops = "";
		for (nn e : w.entities) {
			drops += e instanceof fq ? ((fq) e).a + " " : "";
		}
		// The string is compared exactly, so the drops must appear in this order.
		assertEquals("1x656@1 1x340@0 1x266@0 1x47@0 2x47@0 2x340@0 1x264@0 ", drops);
	}
}
