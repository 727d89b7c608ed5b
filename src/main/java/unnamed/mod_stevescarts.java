/*
 * Registers a family of minecart entities, their cart item forms, seven blocks, display names,
 * furnace and shaped recipes, and two client hooks with ModLoader and Forge, and builds a tree of
 * CartCreationObject crafting descriptions. The static initializers run before any instance
 * exists: the first creates the shared hook handler, then the zero vector is allocated, and the
 * last loads the config, reads every entity, item and block ID from it, creates the items and
 * blocks, and saves the config. The constructor then registers everything through those static
 * fields. The in-game tick advances CrumbleBlocksHook, and the world-last render pass draws each
 * block that hook lists.
 */
package unnamed;

import forge.Configuration;
import forge.IRenderWorldLastHandler;
import forge.MinecraftForge;

import java.io.File;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * Extends BaseMod for the ModLoader callbacks overridden below and implements Forge's
 * render-world-last callback. The constructor registers this one instance for both, so the tick
 * hook and the render pass both call into CrumbleBlocksHook's static methods.
 */
public class mod_stevescarts extends BaseMod implements IRenderWorldLastHandler {

	/**
	 * Single shared instance, created once in the first static block and reachable from other code
	 * through the class.
	 */
	public static mcHookHandler theHook;

	static {
		theHook = new mcHookHandler();
	}

	public mod_stevescarts() {
		// Enables onTickInGame; the false third argument selects ModLoader's per-frame calls
		// rather than one call per clock tick.
		ModLoader.setInGameHook(this, true, false);
		// Without this call, onRenderWorldLast never runs and the CrumbleBlocksHook blocks are
		// never drawn.
		MinecraftForge.registerRenderWorldLastHandler(this);

		// Each cart class gets a name string and the entity ID read from the config. The static
		// block finishes before any constructor runs, so these IDs are already set here. Changing
		// an ID in the config changes what gets registered.
		ModLoader.registerEntityID(entMCEngine.class, "cartEngine", cartEngineID);
		ModLoader.registerEntityID(entMCChest.class, "cartChest", cartChestID);
		ModLoader.registerEntityID(entMCChestL.class, "cartChestH", cartChestHID);
		ModLoader.registerEntityID(entMCChestH.class, "cartChestL", cartChestLID);
		ModLoader.registerEntityID(entMCBuilder.class, "cartBuilder", cartBuilderID);
		ModLoader.registerEntityID(entMCMiner.class, "cartMiner", cartMinerID);
		ModLoader.registerEntityID(entMCMinerC.class, "cartMinerC", cartMinerCID);
		ModLoader.registerEntityID(entMCTravel.class, "cartTravel", cartTravelID);
		ModLoader.registerEntityID(entMCControl.class, "cartControl", cartControlID);
		ModLoader.registerEntityID(entMCHybrid.class, "cartHybrid", cartHybridID);
		ModLoader.registerEntityID(entMCTorch.class, "cartTorch", cartTorchID);
		ModLoader.registerEntityID(entMCTnt.class, "cartTnt", cartTntID);
		ModLoader.registerEntityID(entMCAi.class, "cartAi", cartAiID);
		ModLoader.registerEntityID(entMCDrive.class, "cartDrivei", cartDriveiID);
		ModLoader.registerEntityID(entMCCleaner.class, "cartCleaner", cartCleanerID);
		ModLoader.registerEntityID(entMCTurret.class, "cartTurret", cartTurretID);
		ModLoader.registerEntityID(entMCFire.class, "cartFire", cartFireID);
		ModLoader.registerEntityID(entMCHybridC.class, "cartHybridC", cartHybridCID);
		ModLoader.registerEntityID(entMCHybridCL.class, "cartHybridCL", cartHybridCLID);
		ModLoader.registerEntityID(entMCFarm.class, "cartFarm", cartFarmID);
		ModLoader.registerEntityID(entMCRemover.class, "cartRemover", cartRemoveID);
		ModLoader.registerEntityID(entMCConstructor.class, "cartConstructor", cartConstID);
		ModLoader.registerEntityID(entMCWood.class, "cartWood", cartWoodID);
		ModLoader.registerEntityID(entMCInvulnerable.class, "cartInvulnerable", cartInvulnerableID);
		ModLoader.registerEntityID(entMCSniper.class, "cartSniper", cartSniperID);

		// Forge
		MinecraftForge.registerMinecart(entMCEngine.class, new aan(carts, 1, 0));
		// Together with the engine call above, these map each cart class to a carts stack whose
		// damage runs from 0 to 24, one per class. The order differs from the ID list above (fire
		// is 18 here, the hybrid chests 16 and 17), so the damage value is the link, not the
		// position.
		MinecraftForge.registerMinecart(entMCChest.class, new aan(carts, 1, 1));
		MinecraftForge.registerMinecart(entMCChestL.class, new aan(carts, 1, 2));
		MinecraftForge.registerMinecart(entMCChestH.class, new aan(carts, 1, 3));
		MinecraftForge.registerMinecart(entMCBuilder.class, new aan(carts, 1, 4));
		MinecraftForge.registerMinecart(entMCMiner.class, new aan(carts, 1, 5));
		MinecraftForge.registerMinecart(entMCMinerC.class, new aan(carts, 1, 6));
		MinecraftForge.registerMinecart(entMCTravel.class, new aan(carts, 1, 7));
		MinecraftForge.registerMinecart(entMCControl.class, new aan(carts, 1, 8));
		MinecraftForge.registerMinecart(entMCHybrid.class, new aan(carts, 1, 9));
		MinecraftForge.registerMinecart(entMCTorch.class, new aan(carts, 1, 10));
		MinecraftForge.registerMinecart(entMCTnt.class, new aan(carts, 1, 11));
		MinecraftForge.registerMinecart(entMCAi.class, new aan(carts, 1, 12));
		MinecraftForge.registerMinecart(entMCDrive.class, new aan(carts, 1, 13));
		MinecraftForge.registerMinecart(entMCCleaner.class, new aan(carts, 1, 14));
		MinecraftForge.registerMinecart(entMCTurret.class, new aan(carts, 1, 15));
		MinecraftForge.registerMinecart(entMCHybridC.class, new aan(carts, 1, 16));
		MinecraftForge.registerMinecart(entMCHybridCL.class, new aan(carts, 1, 17));
		MinecraftForge.registerMinecart(entMCFire.class, new aan(carts, 1, 18));
		MinecraftForge.registerMinecart(entMCFarm.class, new aan(carts, 1, 19));
		MinecraftForge.registerMinecart(entMCRemover.class, new aan(carts, 1, 20));
		MinecraftForge.registerMinecart(entMCConstructor.class, new aan(carts, 1, 21));
		MinecraftForge.registerMinecart(entMCWood.class, new aan(carts, 1, 22));
		MinecraftForge.registerMinecart(entMCInvulnerable.class, new aan(carts, 1, 23));
		MinecraftForge.registerMinecart(entMCSniper.class, new aan(carts, 1, 24));

		// Names carts stacks by damage index: damage i takes ItemCarts.cartNames[i]. The array's
		// order must match the damage values used in the Forge registration and in the
		// CartCreationObjects below; for example, index 0 names the engine cart stack.
		for (int i = 0; i < ItemCarts.cartNames.length; i++) {
			ModLoader.addName(new aan(carts, 1, i), ItemCarts.cartNames[i]);
		}
		// Same scheme for component stacks; a damage value beyond the array length gets no name
		// from this loop.
		for (int i = 0; i < ItemCartComponent.cartNames.length; i++) {
			ModLoader.addName(new aan(component, 1, i), ItemCartComponent.cartNames[i]);
		}

		// Registers the seven blocks created in the static block; the names below are attached to
		// these same block objects.
		ModLoader.registerBlock(railDetectorAdv);
		ModLoader.registerBlock(blockDetectorManager);
		ModLoader.registerBlock(blockGraphic);
		ModLoader.registerBlock(blockCargoManager);
		ModLoader.registerBlock(railJunction);
		ModLoader.registerBlock(railCross);
		ModLoader.registerBlock(blockCartManager);

		ModLoader.addName(railDetectorAdv, "Advanced Detector Rail");
		ModLoader.addName(blockDetectorManager, "Detector Manager");
		ModLoader.addName(blockGraphic, "Don't use this block");
		ModLoader.addName(blockCargoManager, "Cargo Manager");
		ModLoader.addName(railJunction, "Rail Junction");
		ModLoader.addName(railCross, "Cross Rail");
		ModLoader.addName(blockCartManager, "Cart Manager");

		// Furnace recipes
		dy.a().addSmelting(component.bQ, 14, new aan(component, 1, 15));
		// The three smelting entries form a chain on component damage values: 14 smelts to 15, 15
		// to 16, and 16 to a single pb.aG stack. One component at 14 therefore takes three passes
		// to reach the last result.
		dy.a().addSmelting(component.bQ, 15, new aan(component, 1, 16));
		dy.a().addSmelting(component.bQ, 16, new aan(pb.aG, 1));

		// Track Recipes
		ModLoader.addRecipe(new aan(railCross, 6), new Object[] { "III", "ISI", "III", 'S', yr.D, 'I', yr.o });
		ModLoader.addRecipe(new aan(railJunction, 1), new Object[] { " W ", "WRW", " W ", 'R', pb.aG, 'W', yr.aC });
		ModLoader.addRecipe(new aan(railDetectorAdv, 3), new Object[] { "IPI", "IWI", "IPI", 'W', yr.aC, 'P', pb.aK, 'I', yr.o });
		ModLoader.addRecipe(new aan(blockDetectorManager, 1), new Object[] { "I I", "WPW", "I I", 'W', yr.aC, 'P', pb.aK, 'I',
				yr.o });
		ModLoader.addRecipe(new aan(blockCargoManager, 1),
				new Object[] { "III", "CCC", "III", 'C', pb.au, 'I', yr.o });
		// This pattern has only two rows, so the recipe fills a three-by-two area of the grid.
		ModLoader.addRecipe(
				new aan(blockCartManager, 1),
				new Object[] { "IBI", "SWS", 'I', yr.o, 'W', pb.ay, 'B', yr.aL, 'S', pb.t });
	}

	/**
	 * Only entMCEngine is mapped to a renderer in this method.
	 */
	@Override
	public void addRenderer(Map map) {
		map.put(entMCEngine.class, new renderMC());
	}

	/**
	 * Called by ModLoader through the hook enabled in the constructor.
	 */
	@Override
	public boolean onTickInGame(float partialTicks, Minecraft minecraft) {
		// Advances CrumbleBlocksHook on every call, before the overlay check, so the crumbling
		// blocks keep updating whether or not the overlay is drawn.
		CrumbleBlocksHook.tick();
		yw player = minecraft.h;
		// instanceof is false for null, so the overlay is drawn only when player.j is an entMCDrive
		// and minecraft.s is null.
		if ((minecraft.s == null) && (player.j != null) && (player.j instanceof entMCDrive)) {
			((entMCDrive) player.j).renderOverlay(minecraft);
		}
		// Returning true keeps ModLoader calling this hook; returning false would unregister it.
		return true;
	}

	@Override
	public String getVersion() {
		return "1.4.1";
	}

	/**
	 * Left empty because all registration happens in the static blocks and the constructor.
	 */
	@Override
	public void load() {
	}

	/**
	 * ModLoader calls this when a crafting result is taken out. Only the component stack at damage
	 * 11 triggers the extra consumption, and that is the same output the liquid sensor
	 * CartCreationObject builds. For example, with four occupied grid slots, inventory.a(i, 1)
	 * runs four times, once per slot.
	 */
	@Override
	public void takenFromCrafting(yw player, aan stack, io inventory) {
		// Crafting this component uses up one more of every remaining ingredient
		if (stack.a(new aan(component, 1, 11))) {
			// Applied to every non-null slot regardless of which item it holds. Null slots are
			// skipped.
			for (int i = 0; i < inventory.a(); i++) {
				if (inventory.k_(i) != null) {
					inventory.a(i, 1);
				}
			}
		}
	}

	/**
	 * Allocated once and shared by every pl built in onRenderWorldLast, so no vector is created
	 * per block per frame.
	 */
	private static final bo vec3d = bo.a(0.0D, 0.0D, 0.0D);

	/**
	 * Walks the list that CrumbleBlocksHook keeps, which the tick hook advances, and renders each
	 * entry through renderGlobal using that block's remaining value.
	 */
	public void onRenderWorldLast(l renderGlobal, float partialTicks) {
		for (CrumbleBlocksHook.CrumblingBlock block : CrumbleBlocksHook.getCrumblingBlocks()) {
			// Entries for which this world check returns true are skipped and not drawn this
			// frame.
			if (ModLoader.getMinecraftInstance().f.i(block.coordX, block.coordY, block.coordZ)) {
				continue;
			}
			// The 0 and the shared zero vector are the same for every block; only the three
			// coordinates vary.
			pl movingObjectPosition = new pl(block.coordX, block.coordY, block.coordZ, 0, vec3d);
			// renderGlobal.g is saved, overwritten with this block's remaining value so the call
			// below uses it, and then restored. The value the rest of rendering relies on is
			// therefore unchanged after the loop. For example, a remaining value of 5 is drawn as
			// 5.0F, and the saved value is put back afterwards.
			float tmp = renderGlobal.g;
			renderGlobal.g = (float) block.remaining;
			renderGlobal.a(ModLoader.getMinecraftInstance().h, movingObjectPosition, 0, null, partialTicks);
			renderGlobal.g = tmp;
		}

		// GL_ALPHA_TEST is switched on after the loop even when the list was empty and
		// nothing was drawn.
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}

	/**
	 * Loaded, filled with defaults for missing keys, and saved once in the static block below,
	 * then kept in this field.
	 */
	public static final Configuration config;

	public static final yr carts;
	public static final yr component;

	/**
	 * A compile-time constant false, so code that checks it is fixed at build time; changing it
	 * needs a rebuild, not a config edit.
	 */
	public static final boolean constructorCheat = false;

	/**
	 * Blocks built in the static block from config IDs; the constructor names blockGraphic "Don't
	 * use this block".
	 */
	public static final pb blockGraphic;
	public static final pb railDetectorAdv;
	public static final pb blockDetectorManager;
	public static final pb blockCargoManager;
	public static final pb railCross;
	public static final pb railJunction;
	public static final pb blockCartManager;

	/**
	 * Read from the Sounds category with default true. Boolean.parseBoolean yields true only for
	 * the text true in any letter case, so any other stored value turns the sound off.
	 */
	public static final boolean useFarmSound;

	/**
	 * Entity IDs, each read from the Entities category with defaults 201 through 225, in the order
	 * they are assigned in the static block.
	 */
	public static final int cartEngineID;
	public static final int cartChestID;
	public static final int cartChestHID;
	public static final int cartChestLID;
	public static final int cartBuilderID;
	public static final int cartMinerID;
	public static final int cartMinerCID;
	public static final int cartTravelID;
	public static final int cartControlID;
	public static final int cartHybridID;
	public static final int cartTorchID;
	public static final int cartTntID;
	public static final int cartAiID;
	public static final int cartDriveiID;
	public static final int cartCleanerID;
	public static final int cartTurretID;
	public static final int cartFireID;
	public static final int cartHybridCID;
	public static final int cartHybridCLID;
	public static final int cartFarmID;
	public static final int cartRemoveID;
	public static final int cartConstID;
	public static final int cartWoodID;
	public static final int cartInvulnerableID;
	public static final int cartSniperID;

	/**
	 * The only CartCreationObjects kept in fields; all the others exist only as local variables of
	 * the static block.
	 */
	public static final CartCreationObject recycler;
	public static final CartCreationObject upgrade2;
	public static final CartCreationObject upgrade3;
	public static final CartCreationObject upgrade4;

	static {
		// config file
		File dir = new File(Minecraft.b(), "Steve's Carts/");
		// Creates the config directory when it is absent; mkdirs also builds any missing parent
		// directories.
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}

		// A config at the older location is moved to the new path before loading, so existing
		// settings carry over. When no old file exists, the new path is used as is.
		File oldFile = new File(Minecraft.b(), "/mod_stevescarts.cfg");
		File newFile = new File(Minecraft.b(), "/Steve's Carts/config.cfg");

		if (oldFile.exists()) {
			oldFile.renameTo(newFile);
		}

		// The getOrCreate calls below return the stored value when the key exists and otherwise
		// add the given default. save then writes any added defaults, so a first run produces a
		// complete file.
		config = new Configuration(newFile);
		config.load();
		// config options..
		cartEngineID = Integer.parseInt(config.getOrCreateIntProperty("cartEngineID.EntityID", "Entities", 201).value);
		cartChestID = Integer.parseInt(config.getOrCreateIntProperty("cartChestID.EntityID", "Entities", 202).value);
		cartChestHID = Integer.parseInt(config.getOrCreateIntProperty("cartChestHID.EntityID", "Entities", 203).value);
		cartChestLID = Integer.parseInt(config.getOrCreateIntProperty("cartChestLID.EntityID", "Entities", 204).value);
		cartBuilderID = Integer.parseInt(config.getOrCreateIntProperty("cartBuilderID.EntityID", "Entities", 205).value);
		cartMinerID = Integer.parseInt(config.getOrCreateIntProperty("cartMinerID.EntityID", "Entities", 206).value);
		cartMinerCID = Integer.parseInt(config.getOrCreateIntProperty("cartMinerCID.EntityID", "Entities", 207).value);
		cartTravelID = Integer.parseInt(config.getOrCreateIntProperty("cartTravel.EntityID", "Entities", 208).value);
		cartControlID = Integer.parseInt(config.getOrCreateIntProperty("cartControlID.EntityID", "Entities", 209).value);
		cartHybridID = Integer.parseInt(config.getOrCreateIntProperty("cartHybridID.EntityID", "Entities", 210).value);
		cartTorchID = Integer.parseInt(config.getOrCreateIntProperty("cartTorchID.EntityID", "Entities", 211).value);
		cartTntID = Integer.parseInt(config.getOrCreateIntProperty("cartTntID.EntityID", "Entities", 212).value);
		cartAiID = Integer.parseInt(config.getOrCreateIntProperty("cartAiID.EntityID", "Entities", 213).value);
		cartDriveiID = Integer.parseInt(config.getOrCreateIntProperty("cartDriveiID.EntityID", "Entities", 214).value);
		cartCleanerID = Integer.parseInt(config.getOrCreateIntProperty("cartCleanerID.EntityID", "Entities", 215).value);
		cartTurretID = Integer.parseInt(config.getOrCreateIntProperty("cartTurretID.EntityID", "Entities", 216).value);
		cartFireID = Integer.parseInt(config.getOrCreateIntProperty("cartFireID.EntityID", "Entities", 217).value);
		cartHybridCID = Integer.parseInt(config.getOrCreateIntProperty("cartHybridCID.EntityID", "Entities", 218).value);
		cartHybridCLID = Integer.parseInt(config.getOrCreateIntProperty("cartHybridCLID.EntityID", "Entities", 219).value);
		cartFarmID = Integer.parseInt(config.getOrCreateIntProperty("cartFarmID.EntityID", "Entities", 220).value);
		cartRemoveID = Integer.parseInt(config.getOrCreateIntProperty("cartRemoveID.EntityID", "Entities", 221).value);
		cartConstID = Integer.parseInt(config.getOrCreateIntProperty("cartConstID.EntityID", "Entities", 222).value);
		cartWoodID = Integer.parseInt(config.getOrCreateIntProperty("cartWoodID.EntityID", "Entities", 223).value);
		cartInvulnerableID = Integer.parseInt(config.getOrCreateIntProperty("cartInvulnerableID.EntityID", "Entities", 224).value);
		cartSniperID = Integer.parseInt(config.getOrCreateIntProperty("cartSniperID.EntityID", "Entities", 225).value);

		useFarmSound = Boolean.parseBoolean(config.getOrCreateBooleanProperty("FarmingCart.ActiveSound", "Sounds", true).value);

		// The items and blocks must be created here, after config.load, because their IDs come
		// from the config. Defaults are 400 and 401 for the two items and 168 to 174 for the
		// blocks.
		carts = (new ItemCarts(Integer.parseInt(config.getOrCreateIntProperty("ItemCarts.ItemID", "Items", 400).value))).a("carts");
		component = (new ItemCartComponent(
				Integer.parseInt(config.getOrCreateIntProperty("ItemCartComponent.ItemID", "Items", 401).value))).a("component");
		// Block IDs come from getOrCreateBlockIdProperty. blockCartManager takes default 174 even
		// though it is created before railCross (172) and railJunction (173), so the defaults
		// follow the keys, not the creation order.
		blockGraphic = new BlockGraphics(Integer.parseInt(config.getOrCreateBlockIdProperty("BlockGraphics.BlockID", 168).value))
				.c(3F).a(pb.i).a("blockGraphic");
		railDetectorAdv = new BlockDetectorRailAdv(
				Integer.parseInt(config.getOrCreateBlockIdProperty("BlockDetectorRailAdv.BlockID", 169).value)).c(0.7F).a(pb.i)
				.a("detectorRailAdv").k();
		blockDetectorManager = new BlockDetectorRailManager(
				Integer.parseInt(config.getOrCreateBlockIdProperty("BlockDetectorRailManager.BlockID", 170).value)).c(3F).a(pb.i)
				.a("detectorRailManager");
		blockCargoManager = new BlockCargoManager(Integer.parseInt(config.getOrCreateBlockIdProperty(
				"BlockCargoManager.BlockID", 171).value)).c(3F).a(pb.i).a("BlockCargoManager");
		blockCartManager = new BlockCartManager(Integer.parseInt(config.getOrCreateBlockIdProperty(
				"BlockCartsManager.BlockID", 174).value)).c(3F).a(pb.i).a("BlockCartsManager");
		railCross = new BlockRailCross(Integer.parseInt(config.getOrCreateBlockIdProperty("BlockRailCross.BlockID", 172).value)).c(0.7F)
				.a(pb.i).a("railCross").k();
		railJunction = new BlockRailJunction(
				Integer.parseInt(config.getOrCreateBlockIdProperty("BlockRailJunction.BlockID", 173).value)).c(0.7F).a(pb.i)
				.a("railJunction").k();
		// end config.
		config.save();

		// Registers each tile entity class under its string key, so the key and class stay paired
		// wherever ModLoader uses them.
		ModLoader.registerTileEntity(TileEntityDetector.class, "detector");
		ModLoader.registerTileEntity(TileEntityCargo.class, "cargo");
		ModLoader.registerTileEntity(TileEntityCarts.class, "carts");

		// --[Crafting]-----------------------------------------------------------------------------------

		CartCreationObject objBlockIron = new CartCreationObject(new aan(pb.ai, 1), new Object[][] {
				{ yr.o, yr.o, yr.o }, { yr.o, yr.o, yr.o }, { yr.o, yr.o, yr.o } }, false);
		// Grid cells can hold item or block references, aan stacks, null for an empty cell, or
		// another CartCreationObject, which nests that object's own recipe. A local must be
		// created before any object that lists it, so the order of this block matters.
		// objBlockIron above is such a nested part, used later by objAdvCore. The recycler grid is
		// a single null cell.
		recycler = new CartCreationObject(new aan(component, 1, 21), new Object[][] { { null } }, false, 7, 7, null, 0);

		// The anonymous subclasses override Visible so each upgrade shows at only one
		// TileEntityCarts.Level: upgrade2 at 0, upgrade3 at 1 and upgrade4 at 2. Since the three
		// levels differ, at most one of these upgrades is visible for a given tile entity.
		upgrade2 = new CartCreationObject(new aan(component, 1, 22), new Object[][] { { yr.aL }, { yr.p }, { pb.an } },
				false, 7, 6, null, 0) {

			@Override
			public boolean Visible(TileEntityCarts carts) {
				return carts.Level == 0;
			}
		};

		upgrade3 = new CartCreationObject(new aan(component, 1, 23), new Object[][] { { null, pb.an, null },
				{ yr.aL, yr.n, yr.aL }, { null, pb.an, null } }, false, 7, 6, null, 1) {

			@Override
			public boolean Visible(TileEntityCarts carts) {
				return carts.Level == 1;
			}
		};

		upgrade4 = new CartCreationObject(new aan(component, 1, 24),
				new Object[][] { { null, pb.an, null }, { pb.an, pb.bE, pb.an }, { null, pb.an, null } }, false, 7, 6,
				null, 2) {

			@Override
			public boolean Visible(TileEntityCarts carts) {
				return carts.Level == 2;
			}
		};

		// cartStandard is the root the cart chain grows from. saddleStandard, saddleEngine,
		// cartEngine and cartTravel all list it, and cartEngine in turn underlies the builder,
		// chest, hybrid, tnt and cleaner carts.
		CartCreationObject cartStandard = new CartCreationObject(new aan(yr.az, 1), new Object[][] { { yr.o, null, yr.o },
				{ yr.o, yr.o, yr.o } }, false, 0, -1, null, 0);
		CartCreationObject saddleStandard = new CartCreationObject(new aan(yr.aN, 1), new Object[][] { { pb.au },
				{ cartStandard } }, false);

		CartCreationObject objFurnace = new CartCreationObject(new aan(pb.aB, 1), new Object[][] { { pb.w, pb.w, pb.w },
				{ pb.w, null, pb.w }, { pb.w, pb.w, pb.w } }, false);
		CartCreationObject saddleEngine = new CartCreationObject(new aan(yr.aO, 1), new Object[][] { { objFurnace },
				{ cartStandard } }, false);

		// Components follow a pattern: each component object is paired with a cart object whose
		// grid puts that component on top of an earlier cart. For example, objEngine over
		// cartStandard gives carts damage 0.
		CartCreationObject objEngine = new CartCreationObject(new aan(component, 1, 0), new Object[][] { { yr.o, yr.o, yr.o },
				{ yr.o, objFurnace, yr.o }, { yr.o, yr.o, yr.o } });
		CartCreationObject cartEngine = new CartCreationObject(new aan(carts, 1, 0), new Object[][] { { objEngine },
				{ cartStandard } }, 3, 1, cartStandard);

		CartCreationObject objTrackDispenser = new CartCreationObject(new aan(component, 1, 1), new Object[][] {
				{ pb.w, pb.w, pb.w }, { yr.o, pb.aG, yr.o }, { pb.w, pb.w, pb.w } });
		CartCreationObject cartBuilder = new CartCreationObject(new aan(carts, 1, 4), new Object[][] { { objTrackDispenser },
				{ cartEngine } }, 5, -1, cartEngine);

		CartCreationObject objMiningGadget = new CartCreationObject(new aan(component, 1, 2), new Object[][] {
				{ yr.o, null, yr.o }, { yr.B, yr.o, yr.A }, { yr.o, null, yr.o } });
		// Chains nest several levels. cartMiner needs cartBuilder, which needs cartEngine, which
		// needs cartStandard, so a miner cart description reaches through four
		// CartCreationObjects.
		CartCreationObject cartMiner = new CartCreationObject(new aan(carts, 1, 5), new Object[][] { { objMiningGadget },
				{ cartBuilder } }, 7, -1, cartBuilder, 1);

		CartCreationObject cartMinerChest = new CartCreationObject(new aan(carts, 1, 6), new Object[][] { { pb.au },
				{ cartMiner } }, 8, -1, cartMiner);

		CartCreationObject cartChest = new CartCreationObject(new aan(carts, 1, 1), new Object[][] { { pb.au },
				{ cartEngine } }, 5, 1, cartEngine);
		CartCreationObject cartChestLarge = new CartCreationObject(new aan(carts, 1, 2), new Object[][] { { pb.au },
				{ cartChest } }, 6, 1, cartChest);
		CartCreationObject cartChestLarger = new CartCreationObject(new aan(carts, 1, 3), new Object[][] { { pb.au },
				{ cartChestLarge } }, 7, 1, cartChestLarge, 1);

		CartCreationObject objAdvEngine = new CartCreationObject(new aan(component, 1, 3), new Object[][] {
				{ yr.o, yr.o, yr.o }, { yr.p, objFurnace, yr.p }, { yr.o, yr.o, yr.o } });
		CartCreationObject cartTravel = new CartCreationObject(new aan(carts, 1, 7), new Object[][] { { objAdvEngine },
				{ cartStandard } }, 0, 3, cartStandard);

		// cartControl and cartDrive below both sit on cartTravel, with objControl and
		// objAdvControl as their top cells.
		CartCreationObject objControl = new CartCreationObject(new aan(component, 1, 4), new Object[][] {
				{ yr.o, yr.aC, yr.o }, { pb.w, pb.w, pb.w } });
		CartCreationObject cartControl = new CartCreationObject(new aan(carts, 1, 8), new Object[][] { { objControl },
				{ cartTravel } }, -1, 4, cartTravel, true, 1);

		CartCreationObject objSolar = new CartCreationObject(new aan(component, 1, 5), new Object[][] {
				{ yr.o, yr.aT, yr.o }, { yr.aT, yr.aC, yr.aT }, { yr.o, yr.aT, yr.o } });
		CartCreationObject cartHybrid = new CartCreationObject(new aan(carts, 1, 9), new Object[][] { { objSolar },
				{ cartEngine } }, 3, 5, cartEngine);

		CartCreationObject objPCB = new CartCreationObject(new aan(component, 1, 6), new Object[][] { { yr.o, yr.aC, yr.o },
				{ yr.aC, yr.p, yr.aC }, { yr.o, yr.aC, yr.o } });
		CartCreationObject cartAIMiner = new CartCreationObject(new aan(carts, 1, 12), new Object[][] { { objPCB },
				{ cartMinerChest } }, 10, -1, cartMinerChest, 2);

		// The output is component damage 11, the stack that takenFromCrafting checks for, and
		// objPCB is nested inside it.
		CartCreationObject objLiquidSensor = new CartCreationObject(new aan(component, 1, 11), new Object[][] {
				{ yr.aC, objPCB, yr.aC }, { yr.ay, yr.n, yr.ax }, { yr.o, yr.o, yr.o } });
		CartCreationObject cartFire = new CartCreationObject(new aan(carts, 1, 18), new Object[][] { { objLiquidSensor },
				{ cartAIMiner } }, 11, -1, cartAIMiner);

		// Hybrid line: cartHybridChest sits on cartHybrid, and cartHybridChestLarge sits on
		// cartHybridChest. cartTorch, cartFarming and cartWood also sit on cartHybrid.
		CartCreationObject cartHybridChest = new CartCreationObject(new aan(carts, 1, 16), new Object[][] { { pb.au },
				{ cartHybrid } }, 5, 6, cartHybrid, true);
		CartCreationObject cartHybridChestLarge = new CartCreationObject(new aan(carts, 1, 17), new Object[][] { { pb.au },
				{ cartHybridChest } }, 5, 7, cartHybridChest, 1);

		CartCreationObject cartTnt = new CartCreationObject(new aan(carts, 1, 11), new Object[][] { { pb.am },
				{ cartEngine } }, 2, -1, cartEngine);

		CartCreationObject objTorch = new CartCreationObject(new aan(component, 1, 7), new Object[][] {
				{ pb.aq, pb.aq, pb.aq }, { yr.o, yr.o, yr.o } });
		CartCreationObject cartTorch = new CartCreationObject(new aan(carts, 1, 10), new Object[][] { { objTorch },
				{ cartHybrid } }, 1, 7, cartHybrid, true, 1);

		CartCreationObject objFarming = new CartCreationObject(new aan(component, 1, 12), new Object[][] {
				{ yr.aw, yr.aw, yr.aw }, { yr.n, yr.Q, yr.n }, { objPCB, yr.p, objPCB } });
		CartCreationObject cartFarming = new CartCreationObject(new aan(carts, 1, 19), new Object[][] { { objFarming },
				{ cartHybrid } }, 2, 7, cartHybrid, 2);

		CartCreationObject objCleaner = new CartCreationObject(new aan(component, 1, 8), new Object[][] {
				{ yr.o, yr.aC, yr.o }, { yr.aC, null, yr.aC }, { yr.o, yr.aC, yr.o } });
		CartCreationObject cartCleaner = new CartCreationObject(new aan(carts, 1, 14), new Object[][] { { objCleaner },
				{ cartEngine } }, 5, 4, cartEngine, 1);

		CartCreationObject objShooter = new CartCreationObject(new aan(component, 1, 9), new Object[][] {
				{ yr.o, yr.p, yr.o }, { pb.P, objPCB, pb.P }, { yr.o, yr.p, yr.o } });
		CartCreationObject cartShooter = new CartCreationObject(new aan(carts, 1, 15), new Object[][] { { objShooter },
				{ cartCleaner } }, 6, 4, cartCleaner, 2);

		CartCreationObject objAdvControl = new CartCreationObject(new aan(component, 1, 10), new Object[][] {
				{ yr.p, yr.n, yr.p }, { yr.aC, objPCB, yr.aC }, { yr.o, yr.o, yr.o } });
		CartCreationObject cartDrive = new CartCreationObject(new aan(carts, 1, 13), new Object[][] { { objAdvControl },
				{ cartTravel } }, 1, 4, cartTravel, true, 2);

		CartCreationObject cartRemove = new CartCreationObject(new aan(carts, 1, 20), new Object[][] { { objTrackDispenser },
				{ cartChest } }, 5, 3, cartChest, 1);

		// objAdvCore nests objBlockIron twice. objAdvDevice below combines objAdvStorage, two
		// objAdvPCB and objAdvCore into a two-row grid whose top corners are empty.
		CartCreationObject objAdvCore = new CartCreationObject(new aan(component, 1, 17), new Object[][] {
				{ yr.p, objBlockIron, yr.p }, { yr.n, yr.n, yr.n }, { yr.p, objBlockIron, yr.p } });
		CartCreationObject objAdvPCB = new CartCreationObject(new aan(component, 1, 18), new Object[][] {
				{ yr.aC, yr.o, yr.aC }, { objPCB, yr.o, objPCB }, { yr.aC, yr.o, yr.aC } });
		CartCreationObject objAdvStorage = new CartCreationObject(new aan(component, 1, 19), new Object[][] {
				{ yr.o, yr.p, yr.o }, { pb.au, yr.aC, pb.au }, { yr.o, yr.p, yr.o } });
		CartCreationObject objAdvDevice = new CartCreationObject(new aan(component, 1, 20), new Object[][] { { null,
				objAdvStorage, null }, { objAdvPCB, objAdvCore, objAdvPCB } });
		CartCreationObject cartConstructor = new CartCreationObject(new aan(carts, 1, 21), new Object[][] { { objAdvDevice },
				{ cartMinerChest } }, 9, 1, cartMinerChest, 2);

		// The four cells are pb.y stacks with damage 0 to 3, so each cell asks for that exact
		// damage rather than any pb.y.
		CartCreationObject objCutting = new CartCreationObject(new aan(component, 1, 13), new Object[][] {
				{ new aan(pb.y, 1, 0), objAdvPCB, new aan(pb.y, 1, 1) },
				{ new aan(pb.y, 1, 2), yr.C, new aan(pb.y, 1, 3) }, { yr.n, objPCB, yr.n } });
		CartCreationObject cartWood = new CartCreationObject(new aan(carts, 1, 22), new Object[][] { { objCutting },
				{ cartHybrid } }, 4, 7, cartHybrid, 2);

		// A nested part like objBlockIron; only objShield uses it.
		CartCreationObject objBlockDiamond = new CartCreationObject(new aan(pb.ax, 1), new Object[][] {
				{ yr.n, yr.n, yr.n }, { yr.n, yr.n, yr.n }, { yr.n, yr.n, yr.n } }, false);
		CartCreationObject objShield = new CartCreationObject(new aan(component, 1, 25), new Object[][] {
				{ pb.ap, pb.ap, pb.ap }, { pb.ap, objBlockDiamond, pb.ap }, { pb.ap, pb.ap, pb.ap } });
		// The deepest chain ends here: cartInvulnerable needs cartConstructor, then
		// cartMinerChest, cartMiner, cartBuilder, cartEngine and cartStandard.
		CartCreationObject cartInvulnerable = new CartCreationObject(new aan(carts, 1, 23), new Object[][] { { objShield },
				{ cartConstructor } }, 10, 1, cartConstructor, 3);

		CartCreationObject objSniper = new CartCreationObject(new aan(component, 1, 26), new Object[][] {
				{ yr.p, yr.p, yr.p }, { yr.aC, objAdvPCB, yr.aC }, { yr.aC, null, yr.aC } });
		// cartSniper puts objSniper over cartShooter, which itself nests cartCleaner and, through
		// it, cartEngine.
		CartCreationObject cartSniper = new CartCreationObject(new aan(carts, 1, 24), new Object[][] { { objSniper },
				{ cartShooter } }, 8, 4, cartShooter, 3);

	}
}
