/*
 * One test starts the test game and checks what loading the mod leaves behind. It checks that
 * there is a single mod with its version, that the old config file has moved into the mod's folder
 * with its value kept and defaults written, and that entity, item and block ids are registered. It
 * also checks names, Forge's cart mappings and handlers, a tile entity, a smelting result and
 * recipes. The item id shows an offset of 256: the configured 400 is read back as 656.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import forge.MinecraftForge;

import org.junit.Test;

public class LoadTest {

	@Test
	public void loadsTheModAsModLoaderDoes() throws Exception {
		TestGame.get();
		assertEquals(1, ModLoader.mods.size());
		assertTrue(ModLoader.mods.get(0) instanceof mod_stevescarts);
		assertEquals("1.4.1", ModLoader.mods.get(0).getVersion());

		// The old config moved into the mod's folder, its value used, the defaults written beside it.
		assertFalse(new File(TestGame.DIR, "mod_stevescarts.cfg").exists());
		// The mod's folder is taken to be the first directory under DIR.
		File modDir = TestGame.DIR.listFiles(File::isDirectory)[0];
		String cfg = new String(Files.readAllBytes(new File(modDir, "config.cfg").toPath()), "UTF-8");
		assertTrue(cfg.contains("cartEngineID.EntityID=201"));
		assertTrue(cfg.contains("ItemCarts.ItemID=400"));
		assertTrue(cfg.contains("BlockCartsManager.BlockID=174"));
		assertTrue(cfg.contains("FarmingCart.ActiveSound=true"));
		assertEquals(240, (int) ModLoader.entityIds.get(entMCSniper.class));
		// The engine cart's entity id matches the cartEngineID value in the config.
		assertEquals(201, (int) ModLoader.entityIds.get(entMCEngine.class));
		assertEquals(224, (int) ModLoader.entityIds.get(entMCInvulnerable.class));
		assertEquals("cartChestH", ModLoader.entityName(entMCChestL.class));

		// Names of the 25 carts, the 27 components and the 7 blocks.
		assertEquals("Engine Cart", ModLoader.getName(new aan(mod_stevescarts.carts, 1, 0)));
		assertEquals("Sniper Cart", ModLoader.getName(new aan(mod_stevescarts.carts, 1, 24)));
		assertEquals("Mob detector", ModLoader.getName(new aan(mod_stevescarts.component, 1, 26)));
		assertEquals("Cart Manager", ModLoader.getName(new aan(mod_stevescarts.blockCartManager, 1)));
		assertEquals(400 + 256, mod_stevescarts.carts.bQ);
		assertEquals(168, mod_stevescarts.blockGraphic.bO);
		assertEquals(7, ModLoader.blocks.size());

		// Forge knows each cart class by its item and back.
		assertEquals(entMCFire.class, MinecraftForge.getCartClassForItem(new aan(mod_stevescarts.carts, 1, 18)));
		assertTrue(new aan(mod_stevescarts.carts, 1, 16).a(MinecraftForge.getItemForCart(new entMCHybridC(TestGame.world()))));
		// The 25 carts of the mod are counted along with 3 more items.
		assertEquals(3 + 25, MinecraftForge.getAllCartItems().size());
		assertTrue(MinecraftForge.minecartHandlers.contains(mod_stevescarts.theHook));
		assertTrue(MinecraftForge.renderLastHandlers.contains(ModLoader.mods.get(0)));
		assertEquals(TileEntityCargo.class, ModLoader.tileEntityClass("cargo"));
		assertNotNull(dy.a().getSmeltingResult(new aan(mod_stevescarts.component, 1, 16)));
		assertTrue(ModLoader.recipes.size() > 6);
	}
}
