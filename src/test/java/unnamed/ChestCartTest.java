/*
 * Places carts from their items on a short rail line through TestGame. The tests check a chest
 * cart's container, saving and drops, and the remover taking up rails.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class ChestCartTest {

	@Test
	public void chestCartKeepsItsGoodsThroughSaveAndReload() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 2);
		TestGame.use(new aan(mod_stevescarts.carts, 1, 3), 1, 64, 0);
		entMCEngine cart = (entMCEngine) w.entities.get(1);
		Minecraft mc = TestGame.get();
		mc.rightClickEntity(cart);
		dd con = ((gb) mc.s).d;
		assertEquals(3 + 54 + 36, con.slots.size());
		mc.h.ap.held = new aan(yr.o, 20);
		// Left-clicks slot 56 with the 20 yr.o held, and the reloaded cart must have them at 56.
		con.slotClick(56, 0, mc.h);

		ady tag = new ady();
		cart.writeToNBT(tag);
		entMCEngine back = (entMCEngine) nn.createFromNBT(tag, w);
		// Loading from the tag must make the subclass again, not just an entMCEngine.
		assertTrue(back instanceof entMCChestH);
		assertEquals("20x" + yr.o.bQ + "@0", String.valueOf(back.k_(56)));

		for (int size = 1; size <= 3; size++) {
			w = TestGame.world();
			TestGame.railLine(w, 0, 2);
			TestGame.use(new aan(mod_stevescarts.carts, 1, size), 1, 64, 0);
			cart = (entMCEngine) w.entities.get(1);
			// Attacks until cart.G is set. One tick then lets the drops appear as entities.
			while (!cart.G) {
				mc.attackEntity(cart);
			}
			TestGame.tick(1);
			int chests = 0;
			for (nn e : w.entities) {
				chests += e instanceof fq && ((fq) e).a.c == pb.au.bO ? ((fq) e).a.a : 0;
			}
			// Cart damage 1 to 3 drops that many pb.au items.
			assertEquals(size, chests);
		}
	}

	@Test
	public void removerTakesUpTheRailsBehindIt() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 8);
		TestGame.use(new aan(mod_stevescarts.carts, 1, 20), 1, 64, 0);
		entMCEngine cart = (entMCEngine) w.entities.get(1);
		cart.a(0, new aan(yr.m, 4));
		TestGame.get().rightClickEntity(cart);
		TestGame.tick(80);

		// The cart is placed at x = 1, so the rail at 0 is never its last rail and stays. Rails 1
		// to 7 end up as 7 components in slot 3.
		assertEquals(8, cart.x());
		for (int x = 0; x < 8; x++) {
			assertEquals(x == 0 ? pb.aG.bO : 0, w.a(x, 64, 0));
		}
		assertEquals("7x" + mod_stevescarts.component.bQ + "@14", String.valueOf(cart.k_(3)));
	}
}
