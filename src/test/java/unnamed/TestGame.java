/*
 * Starts the shared client once and resets it for each test. get() wipes the game directory, seeds
 * the mod's config and starts the game, and world() puts a fresh world and player on that client.
 * The other helpers act on whatever world world() last made, so tests call world() before placing
 * anything and see no entity from an earlier test.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.junit.Assume;

/**
 * The one game of the test run: the mod's static state is built once per JVM, so every test shares
 * this game directory and gets a fresh world.
 */
public class TestGame {
	public static final File DIR = new File(System.getProperty("game.dir", "target/testgame"));
	private static Minecraft mc;

	public static synchronized Minecraft get() {
		if (mc == null) {
			// Wiped first so no config or save from an earlier run is read.
			delete(DIR);
			DIR.mkdirs();
			try {
				FileWriter old = new FileWriter(new File(DIR, "mod_stevescarts.cfg"));
				// Written before the mods load, so a Configuration loading this file finds
				// cartSniperID.EntityID=240 under Entities.
				old.write("Entities {\n   cartSniperID.EntityID=240\n}\n");
				old.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			mc = Minecraft.start(DIR);
		}
		return mc;
	}

	/** A fresh world with the player at 0.5, 64, 0.5, no screen open, survival mode. */
	public static xd world() {
		Minecraft m = get();
		m.f = new xd();
		m.h = new yw(m.f);
		m.h.setPosition(0.5, 64, 0.5);
		m.f.a(m.h);
		// Set directly, so the last test's screen gets no onGuiClosed, which
		// displayGuiScreen(null) would give it.
		m.s = null;
		m.c.creative = false;
		return m.f;
	}

	/** Skips a test that draws when no display could be made here. */
	public static void needDisplay() {
		Assume.assumeTrue("No LWJGL display on this machine: drawing is not tested", get().hasDisplay);
	}

	/** Fills the box with one block. */
	public static void fill(xd w, int x1, int y1, int z1, int x2, int y2, int z2, pb block) {
		// A null block writes 0, the ID that rightClickBlock treats as no block, so fill also
		// clears a box.
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					w.g(x, y, z, block == null ? 0 : block.bO);
	}

	/** A stone floor at y 63 from x1 to x2 (z 0) with rails on it at y 64. */
	public static void railLine(xd w, int x1, int x2) {
		// For example, railLine(w, 0, 8) lays stone from x -2 to 10 and from z -2 to 2.
		fill(w, x1 - 2, 63, -2, x2 + 2, 63, 2, pb.t);
		for (int x = x1; x <= x2; x++) {
			w.g(x, 64, 0, pb.aG.bO);
		}
	}

	/** Puts the stack in the player's hand and right-clicks the block. */
	public static boolean use(aan stack, int x, int y, int z) {
		Minecraft m = get();
		m.h.ap.a[m.h.ap.currentItem] = stack;
		return m.rightClickBlock(x, y, z);
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++) {
			get().tick();
		}
	}

	private static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) {
				delete(c);
			}
		}
		f.delete();
	}
}
