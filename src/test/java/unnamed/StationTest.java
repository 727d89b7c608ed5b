/*
 * Runs carts along an 8-block line onto the mod's advanced detector rail at x 4 and checks what
 * holds and releases them. These are redstone beside the rail, a detector manager below it that
 * powers only for checked cart types, and a cargo manager beside it that unloads or loads a farm
 * cart. Every test ends by checking that the cart went on to x 8, the line's last rail.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class StationTest {

	/** Places the cart of that damage on the rail at x 1 with fuel, and sends it east. */
	private static entMCEngine run(xd w, int damage) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), 1, 64, 0);
		// The last entity, not index 1, since the detector manager test places a second cart into
		// a world that still holds the first.
		entMCEngine cart = (entMCEngine) w.entities.get(w.entities.size() - 1);
		cart.a(0, new aan(yr.m, 4));
		TestGame.get().rightClickEntity(cart);
		return cart;
	}

	@Test
	public void cartStopsOnTheRailUntilRedstoneReleasesIt() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 8);
		w.g(4, 64, 0, mod_stevescarts.railDetectorAdv.bO);
		entMCEngine cart = run(w, 0);
		TestGame.tick(40);
		assertTrue(cart.disabled);
		assertEquals(4, cart.x());
		assertTrue(cart.temppushX > 0);
		// Bit 8 of w.e for the rail is set while it holds the cart, and it is 0 again once the
		// cart has left.
		assertEquals(8, w.e(4, 64, 0) & 8);

		w.g(4, 64, 1, pb.aQ.bO);
		// Ticks one at a time, at most 20, and stops at the release so the block is gone before
		// the cart runs on.
		for (int i = 0; i < 20 && cart.disabled; i++) {
			TestGame.tick(1);
		}
		w.g(4, 64, 1, 0);
		TestGame.tick(40);
		assertEquals(8, cart.x());
		assertEquals(0, w.e(4, 64, 0) & 8);
	}

	@Test
	public void detectorManagerLetsAnUncheckedCartByAndPowersForACheckedOne() {
		TestGame.needDisplay();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 8);
		w.g(4, 63, 0, mod_stevescarts.blockDetectorManager.bO);
		w.g(4, 64, 0, mod_stevescarts.railDetectorAdv.bO);
		Minecraft mc = TestGame.get();
		mc.rightClickBlock(4, 64, 0);
		mc.drawScreen(0, 0);
		// The chest cart's box, fifth in the list (after the game's three carts and the engine cart).
		int rows = new TileEntityDetector().getList().length / 8 + 1;
		// Aims at box index 4, at 20 pixels a box plus 10 to reach its middle. With the stub's 427
		// by 240 screen, x = 125 + 3 + 80 + 10 = 218, and a list of 5 gives rows 1 and y = (240 -
		// 32) / 2 + 16 = 120.
		mc.clickScreen((mc.width - 176) / 2 + 3 + 4 * 20 + 10, (mc.height - 12 - 20 * rows) / 2 + 6 + 10, 0);

		entMCEngine engine = run(w, 0);
		for (int i = 0; i < 40; i++) {
			TestGame.tick(1);
			assertFalse(w.x(5, 63, 0));
		}
		assertEquals(8, engine.x());

		entMCEngine chest = run(w, 1);
		boolean powered = false;
		for (int i = 0; i < 60; i++) {
			TestGame.tick(1);
			// Or-ed over every tick, as the output is on only while the chest cart is held;
			// afterwards it is off again.
			powered |= w.x(5, 63, 0);
		}
		assertTrue(powered);
		assertFalse(w.x(5, 63, 0));
		assertEquals(8, chest.x());

		ady tag = new ady();
		w.b(4, 63, 0).writeToNBT(tag);
		assertTrue(((TileEntityDetector) kw.createFromNBT(tag)).getValue(new aan(mod_stevescarts.carts, 1, 1)));
	}

	@Test
	public void cargoManagerUnloadsAFarmCartsStorageOnlyAndSendsItOn() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 8);
		w.g(4, 64, 0, mod_stevescarts.railDetectorAdv.bO);
		w.g(4, 64, 1, mod_stevescarts.blockCargoManager.bO);
		entMCEngine cart = run(w, 19);
		cart.a(3, new aan(yr.aw));
		cart.a(9, new aan(yr.o, 64));
		cart.a(18, new aan(yr.n, 5));
		Minecraft mc = TestGame.get();
		mc.rightClickBlock(4, 64, 1);
		// The first button of the manager's screen sets unloading, as the reloaded back.unload
		// confirms.
		abp unload = (abp) mc.s.s.get(0);
		mc.clickScreen(unload.x, unload.y, 0);
		TestGame.tick(100);

		TileEntityCargo cargo = (TileEntityCargo) w.b(4, 64, 1);
		assertEquals("64x" + yr.o.bQ + "@0 5x" + yr.n.bQ + "@0", cargo.k_(0) + " " + cargo.k_(1));
		assertEquals(yr.aw.bQ, cart.k_(3).c);
		assertNull(cart.k_(9));
		assertNull(cart.k_(18));
		assertEquals(8, cart.x());

		ady tag = new ady();
		cargo.writeToNBT(tag);
		TileEntityCargo back = (TileEntityCargo) kw.createFromNBT(tag);
		assertTrue(back.unload);
		assertEquals(5, back.k_(1).a);
	}

	@Test
	public void cargoManagerLoadsAFarmCartsStorageOnlyAndSendsItOn() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 8);
		w.g(4, 64, 0, mod_stevescarts.railDetectorAdv.bO);
		w.g(4, 64, 1, mod_stevescarts.blockCargoManager.bO);
		TileEntityCargo cargo = (TileEntityCargo) w.b(4, 64, 1);
		cargo.a(0, new aan(yr.o, 64));
		cargo.a(1, new aan(pb.v, 64));
		TestGame.get().rightClickBlock(4, 64, 1);
		entMCEngine cart = run(w, 19);
		TestGame.tick(100);
		assertNull(cargo.k_(0));
		assertNull(cargo.k_(1));
		// Slot 3 takes a water bucket and 4 fertilizer only.
		assertEquals("null null 64x" + yr.o.bQ + "@0 64x" + pb.v.bO + "@0", cart.k_(3) + " " + cart.k_(4) + " " + cart.k_(9) + " " + cart.k_(10));
		assertEquals(8, cart.x());
	}
}
