// Plain stand-in of the host (see the class comment below).
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;

/**
 * Plain stand-in of ModLoader: finds the mods (classes named mod_* on the classpath), creates them
 * and keeps what they register: entities, blocks, tile entities, names, recipes, renderers and
 * in-game hooks.
 */
public class ModLoader {
	private static Minecraft mc;
	public static final List<BaseMod> mods = new ArrayList<BaseMod>();
	public static final Map renderers = new HashMap();
	private static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	private static final Map<String, Class> entityClasses = new HashMap<String, Class>();
	private static final Map<Class, String> entityNames = new HashMap<Class, String>();
	public static final Map<Class, Integer> entityIds = new HashMap<Class, Integer>();
	private static final Map<String, Class> tileClasses = new HashMap<String, Class>();
	private static final Map<Class, String> tileNames = new HashMap<Class, String>();
	private static final Map<String, String> names = new HashMap<String, String>();
	public static final List<pb> blocks = new ArrayList<pb>();
	/** Each shaped recipe as given: {result, recipe}. */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	/** Finds, creates and loads every mod on the classpath. */
	public static void init(Minecraft minecraft) {
		mc = minecraft;
		List<String> found = new ArrayList<String>();
		// Only the classpath is searched, directories and jars alike, whereas ModLoader also loads
		// mods from the game's mods folder.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(entry);
			if (f.isDirectory()) {
				scan(f, "", found);
			} else if (f.isFile() && entry.endsWith(".jar")) {
				try {
					JarFile jar = new JarFile(f);
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						String name = e.nextElement().getName();
						if (isMod(name.substring(name.lastIndexOf('/') + 1))) {
							found.add(name.replace('/', '.').substring(0, name.length() - 6));
						}
					}
					jar.close();
				} catch (java.io.IOException ex) {
					throw new RuntimeException(ex);
				}
			}
		}
		for (String name : found) {
			try {
				BaseMod mod = (BaseMod) Class.forName(name).newInstance();
				mods.add(mod);
				mod.load();
				mod.addRenderer(renderers);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Could not load " + name, e);
			}
		}
	}

	private static boolean isMod(String file) {
		return file.startsWith("mod_") && file.endsWith(".class") && !file.contains("$");
	}

	private static void scan(File dir, String pkg, List<String> found) {
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) {
				scan(f, pkg + f.getName() + ".", found);
			} else if (isMod(f.getName())) {
				found.add(pkg + f.getName().substring(0, f.getName().length() - 6));
			}
		}
	}

	public static Minecraft getMinecraftInstance() {
		return mc;
	}

	private static String key(Object o) {
		if (o instanceof aan) {
			return ((aan) o).c + ":" + ((aan) o).i();
		}
		if (o instanceof pb) {
			return ((pb) o).bO + ":0";
		}
		return ((yr) o).bQ + ":0";
	}

	public static void addName(Object o, String name) {
		names.put(key(o), name);
	}

	/** The display name given to a stack's item and damage, or null. */
	public static String getName(aan stack) {
		return names.get(key(stack));
	}

	public static void addRecipe(aan result, Object[] recipe) {
		// The recipe is only recorded here, whereas ModLoader hands it to the game's crafting
		// manager, so nothing can be crafted from it in this stub.
		recipes.add(new Object[] { result, recipe });
	}

	public static void openGUI(yw player, vp gui) {
		mc.displayGuiScreen(gui);
	}

	public static void registerBlock(pb block) {
		blocks.add(block);
		if (yr.items[block.bO] == null) {
			new StandIn_ItemBlock(block.bO);
		}
	}

	public static void registerEntityID(Class c, String name, int id) {
		entityClasses.put(name, c);
		entityNames.put(c, name);
		entityIds.put(c, id);
	}

	public static String entityName(Class c) {
		return entityNames.get(c);
	}

	public static Class<? extends nn> entityClass(String name) {
		return entityClasses.get(name);
	}

	public static void registerTileEntity(Class c, String id) {
		tileClasses.put(id, c);
		tileNames.put(c, id);
	}

	public static String tileEntityName(Class c) {
		return tileNames.get(c);
	}

	public static Class<? extends kw> tileEntityClass(String id) {
		return tileClasses.get(id);
	}

	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		// useClock is ignored, so every hooked mod runs on each onTick call, while ModLoader with
		// useClock set calls it once per game tick instead of once per frame.
		inGameHooks.remove(mod);
		if (enable) {
			inGameHooks.add(mod);
		}
	}

	/** Called once a frame by the game. */
	public static void onTick(float partialTicks, Minecraft minecraft) {
		for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
			if (!mod.onTickInGame(partialTicks, minecraft)) {
				inGameHooks.remove(mod);
			}
		}
	}

	/** Tells the mods that a player took a crafted stack out of the grid. */
	public static void takenFromCrafting(yw player, aan stack, io grid) {
		for (BaseMod mod : mods) {
			mod.takenFromCrafting(player, stack, grid);
		}
	}
}
