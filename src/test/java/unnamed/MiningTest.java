/*
 * The tests run builder and miner carts in the stone tunnel and check the blocks left, the rails
 * laid, the drops and the crack overlay. tunnel fills a box, clears a passage 3 wide and 3 high
 * from x -3 to 2, and lays rails from x 0 to 2. cart places and fuels a cart at x 2, right-clicks
 * it to start it east, and then clears mc.s so the later ticks run with no screen open.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class MiningTest {
	static Minecraft mc = TestGame.get();

	/** Stone all round a tunnel from x -3 to 2 with rails from x 0 to 2. */
	static xd tunnel() {
		xd w = TestGame.world();
		TestGame.fill(w, -3, 60, -3, 9, 68, 3, pb.t);
		// A null block clears the filled range.
		TestGame.fill(w, -3, 64, -1, 2, 66, 1, null);
		TestGame.fill(w, 0, 64, 0, 2, 64, 0, pb.aG);
		return w;
	}

	/** A fuelled cart of the damage placed on the rail at x 2, set off east by a right-click. */
	static entMCEngine cart(xd w, int damage) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), 2, 64, 0);
		entMCEngine cart = (entMCEngine) w.entities.get(w.entities.size() - 1);
		cart.a(0, new aan(yr.m, 9));
		mc.rightClickEntity(cart);
		mc.s = null;
		return cart;
	}

	@Test
	public void builderExtendsTheTrackFromItsRails() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		TestGame.fill(w, 6, 63, 0, 12, 63, 0, pb.t);
		entMCEngine cart = cart(w, 4);
		cart.a(3, new aan(pb.aG, 5));
		TestGame.tick(200);
		for (int x = 4; x <= 9; x++) {
			// Rails must now run from x 4 to 8 but not at x 9. All five rails from slot 3 are used
			// up, and the cart stops at x 8.
			assertEquals(x < 9, aez.h(w, x, 64, 0));
		}
		assertEquals(8, cart.x());
		assertNull(cart.k_(3));
	}

	@Test
	public void minerClearsTheFaceLeavesRailAndBedrockAndLaysTrack() {
		xd w = tunnel();
		w.g(3, 65, 0, pb.H.bO);
		w.g(4, 66, -1, pb.z.bO);
		w.g(4, 65, 1, pb.aG.bO);
		entMCEngine cart = cart(w, 5);
		cart.a(3, new aan(pb.aG, 2));
		TestGame.tick(1500);
		int left = 0;
		// left counts the cells of the 3 by 3 by 3 block from x 3 to 5 where w.i is false.
		for (int x = 3; x <= 5; x++)
			for (int y = 64; y <= 66; y++)
				for (int z = -1; z <= 1; z++)
					left += w.i(x, y, z) ? 0 : 1;
		// The two rails laid, the rail and the stone under it, the bedrock.
		assertEquals(5, left);
		assertEquals(pb.z.bO, w.a(4, 66, -1));
		assertEquals(pb.aG.bO, w.a(4, 65, 1));
		assertTrue(aez.h(w, 3, 64, 0) && aez.h(w, 4, 64, 0));
		assertEquals(4, cart.x());
		int ore = 0, cobble = 0;
		for (nn e : w.entities)
			if (e instanceof fq) {
				ore += ((fq) e).a.c == pb.H.bO ? 1 : 0;
				cobble += ((fq) e).a.c == pb.w.bO ? 1 : 0;
			}
		assertEquals(1, ore);
		// All the broken blocks drop as items: one of the ore placed at 3, 65, 0 and 23
		// cobblestone.
		assertEquals(23, cobble);
	}

	@Test
	public void chestMinerStoresTheDropsAndTurnsBackWhenFull() {
		xd w = tunnel();
		entMCEngine cart = cart(w, 6);
		for (int i = 3; i < 20; i++)
			cart.a(i, new aan(pb.v, 64));
		cart.a(20, new aan(pb.w, 62));
		TestGame.tick(300);
		assertEquals(64, cart.k_(20).a);
		assertTrue(w.i(3, 64, 0));
		assertFalse(w.i(3, 64, 1));
		assertEquals(0, cart.x());
	}

	@Test
	public void crackOverlayShowsTheBlockBeingMined() {
		TestGame.needDisplay();
		xd w = tunnel();
		entMCEngine cart = cart(w, 5);
		float last = -1;
		for (int i = 0; i < 16; i++) {
			if (i == 5) { // out of fuel mid-block: no cracks until refuelled
				cart.a(0, null);
				cart.e = 0;
				TestGame.tick(3);
				mc.renderGlobal.overlays.clear();
				mc.renderWorld();
				assertEquals(0, mc.renderGlobal.overlays.size());
				cart.a(0, new aan(yr.m, 1));
			}
			TestGame.tick(1);
			mc.renderGlobal.overlays.clear();
			mc.renderWorld();
			// For the first 13 ticks the overlay must sit at 3, 64, -1, with its progress rising
			// each tick and staying below 1.
			if (i < 13) {
				float[] o = mc.renderGlobal.overlays.get(0);
				assertArrayEquals(new float[] { 3, 64, -1 }, new float[] { o[0], o[1], o[2] }, 0);
				assertTrue(o[3] > last && o[3] < 1);
				last = o[3];
			}
		}
		assertTrue(w.i(3, 64, -1));
		assertEquals(0, mc.renderGlobal.overlays.get(0)[2], 0);
		// A cart left behind in another world is forgotten.
		tunnel();
		TestGame.tick(1);
		mc.renderGlobal.overlays.clear();
		mc.renderWorld();
		assertEquals(0, mc.renderGlobal.overlays.size());
	}
}
