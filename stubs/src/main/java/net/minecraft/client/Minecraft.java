// Plain stand-in of the host (see the class comment below).
package net.minecraft.client;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import forge.IRenderWorldLastHandler;
import forge.MinecraftForge;
import unnamed.ModLoader;
import unnamed.StandIn_FontRenderer;
import unnamed.StandIn_PlayerController;
import unnamed.StandIn_Render;
import unnamed.StandIn_RenderEngine;
import unnamed.aan;
import unnamed.gb;
import unnamed.l;
import unnamed.nn;
import unnamed.pb;
import unnamed.vp;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

/**
 * Plain stand-in of the game's client: it opens the LWJGL display, loads the mods as ModLoader does,
 * makes a small world with a player, and offers plain entry points for what a player does.
 */
public class Minecraft {
	private static File gameDir;

	public StandIn_PlayerController c = new StandIn_PlayerController();
	public xd f;
	public yw h;
	public StandIn_RenderEngine p = new StandIn_RenderEngine();
	public StandIn_FontRenderer q = new StandIn_FontRenderer();
	public vp s;
	public l renderGlobal = new l();
	/** Whether the LWJGL display (and its OpenGL context) could be made. */
	public boolean hasDisplay;
	public int width = 427, height = 240;

	public static File b() {
		return gameDir;
	}

	/** Starts the game in a game directory: display, mods, then an empty world with a player. */
	public static Minecraft start(File dir) {
		gameDir = dir;
		dir.mkdirs();
		Minecraft mc = new Minecraft();
		try {
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
			Keyboard.create();
			mc.hasDisplay = true;
		} catch (Throwable t) {
			// Unlike the real client, which cannot start without its window, the game goes on here
			// with hasDisplay false, and TestGame.needDisplay then skips the tests that draw.
			System.out.println("No LWJGL display here (" + t + "); drawing and key state are not available.");
		}
		mc.f = new xd();
		mc.h = new yw(mc.f);
		mc.h.setPosition(0.5, 64, 0.5);
		mc.f.a(mc.h);
		ModLoader.init(mc);
		return mc;
	}

	public void displayGuiScreen(vp screen) {
		if (s != null) {
			s.onGuiClosed();
		}
		s = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, width, height);
		}
	}

	/** Right-click on a block: its activation, else the held item's use on it. */
	public boolean rightClickBlock(int x, int y, int z) {
		int id = f.a(x, y, z);
		if (id != 0 && pb.m[id].b(f, x, y, z, h)) {
			return true;
		}
		aan held = h.ap.getCurrentItem();
		if (held != null && held.a().a(held, h, f, x, y, z, 1)) {
			if (held.a <= 0) {
				h.ap.a[h.ap.currentItem] = null;
			}
			return true;
		}
		return false;
	}

	public boolean rightClickEntity(nn entity) {
		return entity.interact(h);
	}

	public boolean attackEntity(nn entity) {
		return entity.attackEntityFrom(h, 1);
	}

	public void clickScreen(int x, int y, int button) {
		s.mouseClicked(x, y, button);
	}

	public void releaseScreen(int x, int y, int button) {
		s.mouseMovedOrUp(x, y, button);
	}

	/** Draws the open screen once. */
	public void drawScreen(int mouseX, int mouseY) {
		q.drawn.clear();
		s.a(mouseX, mouseY, 0F);
	}

	/** One tick of the game: the world, then the mods' in-game hooks. */
	public void tick() {
		f.tick();
		// ModLoader.onTick runs once per tick() here with partial ticks always 0, while the real
		// client calls it once per rendered frame with that frame's partial ticks.
		ModLoader.onTick(0F, this);
	}

	/** Draws the world: each entity through its renderer, then the render-last handlers. */
	public void renderWorld() {
		for (nn e : f.entities) {
			for (Class cl = e.getClass(); cl != null; cl = cl.getSuperclass()) {
				Object r = ModLoader.renderers.get(cl);
				if (r != null) {
					((StandIn_Render) r).doRender(e, e.o, e.p, e.q, e.yaw, 0F);
					break;
				}
			}
		}
		for (IRenderWorldLastHandler handler : MinecraftForge.renderLastHandlers) {
			handler.onRenderWorldLast(renderGlobal, 0F);
		}
	}

	/**
	 * Lays a straight rail line east of the player and places on it the first cart a mod registered
	 * with Forge (after Forge's own three); right-clicks it, clicks two coal into the first slot of its
	 * screen, runs 300 ticks and tells where the cart went.
	 */
	private void runFirstCart() {
		for (int x = -2; x < 150; x++) {
			f.g(x, 63, 0, pb.t.bO);
			f.g(x, 64, 0, pb.aG.bO);
		}
		List carts = MinecraftForge.getAllCartItems();
		if (carts.size() < 4) {
			return;
		}
		aan item = (aan) carts.get(3);
		h.ap.a[h.ap.currentItem] = item;
		if (!rightClickBlock(2, 64, 0)) {
			return;
		}
		nn cart = f.entities.get(f.entities.size() - 1);
		System.out.printf("Placed the %s on a rail line at x 2.5; right-clicked it from x 0.5%n", ModLoader.getName(item));
		rightClickEntity(cart);
		if (!(s instanceof gb)) {
			return;
		}
		h.ap.held = new aan(yr.m, 2);
		((gb) s).d.slotClick(0, 0, h);
		for (int i = 0; i < 300; i++) {
			tick();
		}
		System.out.printf("After 300 ticks it is at x %.1f, y %.1f, z %.1f; left in its first slot: %s%n", cart.o, cart.p, cart.q,
				((gb) s).d.slots.get(0).getStack());
		if (hasDisplay) {
			drawScreen(0, 0);
			System.out.println("Its screen shows " + q.drawn);
		}
	}

	public static void main(String[] args) {
		Minecraft mc = start(new File(args.length > 0 ? args[0] : "run"));
		System.out.println("Mods: " + ModLoader.mods.size());
		for (int id = 256; id < yr.items.length; id++) {
			if (yr.items[id] != null) {
				for (int dmg = 0; dmg < 32; dmg++) {
					String name = ModLoader.getName(new aan(id, 1, dmg));
					if (name != null) {
						System.out.println("Item " + id + ":" + dmg + " " + name);
					}
				}
			}
		}
		for (pb block : ModLoader.blocks) {
			System.out.println("Block " + block.bO + " " + ModLoader.getName(new aan(block, 1)));
		}
		for (Map.Entry<Class, Integer> e : ModLoader.entityIds.entrySet()) {
			System.out.println("Entity " + e.getValue() + " " + ModLoader.entityName(e.getKey()));
		}
		System.out.println("Recipes: " + ModLoader.recipes.size());
		mc.runFirstCart();
		if (mc.hasDisplay) {
			Display.destroy();
		}
	}
}
