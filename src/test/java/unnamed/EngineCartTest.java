/*
 * The tests cover the cart items and entities: placing on rails, the screens a right-click opens,
 * burning fuel and driving, breaking into drops, saving through NBT, and drawing. place asserts
 * that the item use succeeded and returns the last entity in the world's list, so it relies on the
 * new cart being appended there.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class EngineCartTest {

	/** Places cart damage dmg with the item on the rail at x, 64, 0 and returns it. */
	static entMCEngine place(xd w, int dmg, int x) {
		assertTrue(TestGame.use(new aan(mod_stevescarts.carts, 1, dmg), x, 64, 0));
		return (entMCEngine) w.entities.get(w.entities.size() - 1);
	}

	@Test
	public void placesTheRegisteredCartOnRailsOnly() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		entMCEngine cart = place(w, 16, 2);
		// Damage 16 gives an entMCHybridC even though place casts the result to entMCEngine.
		assertEquals(entMCHybridC.class, cart.getClass());
		assertEquals(2, cart.x());
		// Using the item leaves the player's current item empty.
		assertNull(TestGame.get().h.ap.getCurrentItem());
		// Using the item off the rail fails, and the entity count stays at two, the first entity
		// plus the one cart.
		assertFalse(TestGame.use(new aan(mod_stevescarts.carts, 1, 0), 0, 63, 1));
		assertEquals(2, w.entities.size());
		assertEquals("Huge Chest Cart", ModLoader.getName(new aan(mod_stevescarts.carts, 1, 3)));
	}

	@Test
	public void rightClickSavesDirectionAwayFromThePlayerAndOpensTheScreen() {
		Minecraft mc = TestGame.get();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		entMCEngine cart = place(w, 1, 2);
		assertTrue(mc.rightClickEntity(cart));
		assertTrue(cart.b > 0);
		assertNull(cart.i);
		assertEquals(guiMCChest.class, mc.s.getClass());
		dd con = ((gb) mc.s).d;
		// The screen's slots are the cart's a() slots followed by 36 more, the first of which
		// belongs to the player's inventory.
		assertEquals(cart.a() + 36, con.slots.size());
		assertSame(mc.h.ap, con.slots.get(cart.a()).inventory);
	}

	@Test
	public void burnsCoalFromAFuelSlotAndDrivesThroughACurveUntilOutOfFuel() {
		TestGame.needDisplay();
		Minecraft mc = TestGame.get();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 6);
		// With the floor filled and rails laid north along x 6, the line from x 0 to 6 turns at x
		// 6, and the cart is expected at x 6, z 6.
		TestGame.fill(w, 4, 63, 1, 8, 63, 6, pb.t);
		for (int z = 1; z <= 6; z++) {
			w.g(6, 64, z, pb.aG.bO);
		}
		entMCEngine cart = place(w, 0, 1);
		mc.rightClickEntity(cart);
		dd con = ((gb) mc.s).d;
		mc.h.ap.held = new aan(pb.v, 1);
		// The first stack is refused by slot 0, while the second stack, of 2, is taken.
		con.slotClick(0, 0, mc.h);
		assertNull(cart.k_(0));
		mc.h.ap.held = new aan(yr.m, 2);
		con.slotClick(0, 0, mc.h);
		assertEquals(2, cart.k_(0).a);
		TestGame.tick(20);
		// One of the two has burned within 20 ticks.
		assertEquals(1, cart.k_(0).a);
		assertTrue(cart.hasFuel());
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("Fuel: " + cart.e));
		TestGame.tick(100);
		assertEquals(6, cart.x());
		assertEquals(6, cart.z());
		con.slotClick(0, 0, mc.h);
		TestGame.tick(3600);
		assertFalse(cart.hasFuel());
		// Once out of fuel the sum of b and c is 0, while temppushZ keeps a positive value.
		assertEquals(0, cart.b + cart.c, 0);
		assertTrue(cart.temppushZ > 0);
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("Out of fuel"));
	}

	@Test
	public void breaksIntoItsPartsAndItsSlots() {
		Minecraft mc = TestGame.get();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		entMCEngine cart = place(w, 0, 2);
		cart.a(1, new aan(yr.m, 5));
		while (!cart.G) {
			mc.attackEntity(cart);
		}
		TestGame.tick(1);
		String drops = "";
		for (nn e : w.entities) {
			if (e instanceof fq) {
				drops += ((fq) e).a + " ";
			}
		}
		// The drops come in this order, each in the count x id @ damage form: one yr.az, one
		// component of damage 0, then the five from slot 1.
		assertEquals("1x" + yr.az.bQ + "@0 1x" + mod_stevescarts.component.bQ + "@0 5x" + yr.m.bQ + "@0 ", drops);
	}

	@Test
	public void savedCartComesBackWithItsState() {
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		entMCEngine cart = place(w, 0, 2);
		cart.a(2, new aan(yr.m, 7));
		cart.e = 55;
		cart.b = -0.1;
		cart.temppushZ = 0.3;
		cart.disabled = true;
		ady tag = new ady();
		cart.writeToNBT(tag);
		entMCEngine back = (entMCEngine) nn.createFromNBT(tag, w);
		assertEquals(entMCEngine.class, back.getClass());
		assertEquals(7, back.k_(2).a);
		assertEquals(55, back.e);
		assertEquals(-0.1, back.b, 0);
		assertEquals(0.3, back.temppushZ, 0);
		assertTrue(back.disabled);
		assertEquals(2, back.x());
	}

	@Test
	public void everyCartsScreenOpensAndDraws() {
		TestGame.needDisplay();
		Minecraft mc = TestGame.get();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 26);
		// The screens are indexed by damage from 0 to 24, and each cart is placed one block
		// further along the line.
		Class[] screens = { guiMCEngine.class, guiMCChest.class, guiMCChest.class, guiMCChest.class, guiMCBuilder.class,
				guiMCBuilder.class, guiMCMinerC.class, guiMCTravel.class, guiMCControl.class, guiMCHybrid.class, guiMCTorch.class,
				guiMCTnt.class, guiMCAi.class, guiMCDrive.class, guiMCEngine.class, guiMCTurret.class, guiMCHybridC.class,
				guiMCHybridC.class, guiMCAi.class, guiMCFarm.class, guiMCRemover.class, guiMCConstructor.class, guiMCWood.class,
				guiMCInvulnerable.class, guiMCSniper.class };
		for (int dmg = 0; dmg < 25; dmg++) {
			mc.displayGuiScreen(null);
			entMCEngine cart = place(w, dmg, dmg + 1);
			mc.rightClickEntity(cart);
			// Damage 13 is the cart whose first right-click seats the player, as the drive cart
			// test shows, so a second right-click opens its screen.
			if (dmg == 13) {
				mc.rightClickEntity(cart);
			}
			mc.drawScreen(0, 0);
			assertEquals(screens[dmg], mc.s.getClass());
			assertTrue(mc.q.drawn.contains("Inventory"));
			assertTrue(mc.p.boundPath().startsWith("/gui/engine"));
		}
	}

	@Test
	public void drawsTheCartAsABlockWithItsIconOnEachFace() {
		TestGame.needDisplay();
		Minecraft mc = TestGame.get();
		xd w = TestGame.world();
		TestGame.railLine(w, 0, 3);
		place(w, 7, 2);
		StandIn_RenderBlocks blocks = ((StandIn_Render) ModLoader.renderers.get(entMCEngine.class)).blocks;
		blocks.faces.clear();
		mc.renderWorld();
		assertEquals("/steve/carts.png", mc.p.boundPath());
		String faces = "";
		for (float[] f : blocks.faces) {
			faces += (int) f[0] + ":" + (int) f[1] + " ";
		}
		// The six faces must be drawn in this order with these two values each, and face 5's fifth
		// value must be 0.625.
		assertEquals("1:18 0:18 2:2 3:3 4:19 5:19 ", faces);
		assertEquals(0.625F, blocks.faces.get(5)[4], 0);
	}
}
