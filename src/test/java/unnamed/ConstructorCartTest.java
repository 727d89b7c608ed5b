/*
 * Each test runs a cart program through the test game's ticks and then checks world blocks,
 * program variables and the active program index. The program is either built directly as a task
 * list or entered through the cart's screen. place, command and variable build state: place puts a
 * cart from the item onto a rail, and command and variable append tasks and variables to a
 * program. at, click, name, addCommand and clickRow turn panel positions, button texts and list
 * rows into screen clicks. The screen helpers need a guiMCConstructor to be the open screen, so
 * the tests right-click the cart before using them.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.extraMCConstructorTaskCommand.COMMAND.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import buttons.bBase;
import lists.lBase;

public class ConstructorCartTest {

	/** Places the cart of that damage on the rail at x, 64, 0 and gives it coal. */
	private static entMCConstructor place(xd w, int damage, int x) {
		TestGame.use(new aan(mod_stevescarts.carts, 1, damage), x, 64, 0);
		// The cart is read as the last entity in the world's list, so this relies on the use call
		// having just appended it.
		entMCConstructor cart = (entMCConstructor) w.entities.get(w.entities.size() - 1);
		cart.a(0, new aan(yr.m, 8));
		return cart;
	}

	private static void command(extraMCConstructorProg prog, extraMCConstructorTaskCommand.COMMAND c, int info) {
		extraMCConstructorTaskCommand task = new extraMCConstructorTaskCommand(prog);
		task.Command = c;
		// info is packed as the tests' own comments show: the variable index in the low bits, the
		// value from bit 7 up, and 0x10 marking an add rather than a set. For example, 1 | 3 << 7
		// is 385, which sets variable 1 to 3.
		task.info = (short) info;
		prog.tasks.add(task);
	}

	private static void variable(extraMCConstructorProg prog, String name, int val) {
		extraMCConstructorVariable v = new extraMCConstructorVariable();
		v.name = name;
		// The value is cast to byte, so only -128 to 127 survive unchanged; -7, used in the export
		// test, keeps its sign.
		v.val = (byte) val;
		prog.variables.add(v);
	}

	/** Clicks the open screen at x, y of its panel. */
	private static void at(int x, int y) {
		Minecraft mc = TestGame.get();
		gb gui = (gb) mc.s;
		// The given x, y are panel positions; adding half of (q - b) and of (r - c) of the open
		// screen moves them onto the screen, and the extra 1 lands the click just inside the given
		// corner.
		mc.clickScreen((gui.q - gui.b) / 2 + x + 1, (gui.r - gui.c) / 2 + y + 1, 0);
	}

	/** Clicks the screen's shown button with that text. */
	private static void click(String text) {
		for (Object o : ((guiMCConstructor) TestGame.get().s).buttons) {
			bBase button = (bBase) o;
			// Hidden buttons are skipped and the first visible button whose text matches is
			// clicked; if none matches the test fails.
			if (button.isVisible() && button.toString().equals(text)) {
				at(button.box()[0], button.box()[1]);
				return;
			}
		}
		fail("No button " + text);
	}

	/** Clicks the button, types the name and Enter. */
	private static void name(String button, String name) {
		click(button);
		// Every character goes with key code 0 except the trailing '\r', which is sent with
		// KEY_RETURN to end the entry.
		for (char ch : (name + "\r").toCharArray()) {
			((guiMCConstructor) TestGame.get().s).keyPressed(ch, ch == '\r' ? Keyboard.KEY_RETURN : 0);
		}
		TestGame.tick(1);
	}

	/** Adds a command task on the screen, steps it to c and leaves it selected. */
	private static void addCommand(extraMCConstructorTaskCommand.COMMAND c, String step, int steps) {
		click("Add command");
		click("Command task - NONE");
		// The new task starts at NONE and each Next command click advances it one place, so
		// c.ordinal() clicks reach c. For example, LABEL, one place on, needs a single click.
		for (int i = 0; i < c.ordinal(); i++) {
			click("Next command");
		}
		// With steps 0 the step button is never clicked, which is why END is added with a null
		// step.
		for (int i = 0; i < steps; i++) {
			click(step);
		}
		TestGame.tick(1);
	}

	private static void clickRow(int list, int row) {
		lBase l = (lBase) ((guiMCConstructor) TestGame.get().s).lists.get(list);
		// The list index picks the screen's list: the tests use 0 for programs, 1 for the import
		// list and 2 for variables.
		at(l.rowX(row), l.rowY(row));
	}

	@Test
	public void aLabelBuildGotoLoopBuildsAWallAlongTheTrack() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 12);
		entMCConstructor cart = place(w, 21, 2);
		// Slot 3 holds the 64 blocks that the build task's cells place.
		cart.a(3, new aan(pb.w, 64));
		extraMCConstructorProg prog = new extraMCConstructorProg();
		// LABEL 0 at the start and GOTO 0 at the end make the build task repeat as the cart moves
		// along the line.
		command(prog, LABEL, 0);
		extraMCConstructorTaskBuild build = new extraMCConstructorTaskBuild();
		// Travelling east, cells 10 and 15 are two blocks to the north, at rail height and above;
		// cell 19 is two to the south above rail height, and a pickaxe there clears it.
		build.a(10, new aan(pb.w, 0, 0));
		build.a(15, new aan(pb.w, 0, 0));
		build.a(19, new aan(yr.A, 0, 0));
		// This block sits where the pickaxe cell works, and the test later asserts that it is
		// gone.
		w.g(6, 65, 2, pb.t.bO);
		prog.tasks.add(build);
		command(prog, GOTO, 0);
		cart.programs.add(prog);
		cart.activeProgram = 0;
		cart.activeTask = 0;
		// The right-click starts the cart along the rail, away from the player.
		TestGame.get().rightClickEntity(cart);
		TestGame.tick(1500);

		// Both heights at z -2 must hold the block for every x from 3 to 12, while z 2 at rail
		// height stays empty.
		for (int x = 3; x <= 12; x++) {
			assertEquals("x " + x, pb.w.bO, w.a(x, 64, -2));
			assertEquals("x " + x, pb.w.bO, w.a(x, 65, -2));
			assertEquals(0, w.a(x, 64, 2));
		}
		assertEquals(0, w.a(6, 65, 2));
		assertTrue(cart.x() >= 11);
	}

	@Test
	public void ifElseifElseTakesTheRightBranchAfterSavingTheCart() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 4);
		entMCConstructor cart = place(w, 21, 2);
		extraMCConstructorProg prog = new extraMCConstructorProg();
		prog.setName("Branch");
		variable(prog, "a", 0);
		variable(prog, "b", 0);
		// Traced: a becomes 1; IF a == 2 fails, so control skips to ELSEIF a == 1, which holds,
		// and b becomes 6. ELSE is skipped, and after END a += 3 makes a 4, as asserted below.
		command(prog, SET, 1 | 1 << 7); // a = 1
		command(prog, IF, 1 | 2 << 7); // IF a == 2
		command(prog, SET, 2 | 5 << 7); // b = 5
		command(prog, ELSEIF, 1 | 1 << 7); // ELSEIF a == 1
		command(prog, SET, 2 | 6 << 7); // b = 6
		command(prog, ELSE, 0);
		command(prog, SET, 2 | 7 << 7); // b = 7
		command(prog, END, 0);
		command(prog, SET, 1 | 0x10 | 3 << 7); // a += 3
		cart.programs.add(prog);
		// The cart is saved to a tag, A() is called on it, and a new cart built from the tag is
		// added to the world, so the program must survive the round trip to run.
		ady tag = new ady();
		cart.writeToNBT(tag);
		cart.A();
		cart = (entMCConstructor) nn.createFromNBT(tag, w);
		w.a(cart);
		cart.activeProgram = 0;
		cart.activeTask = 0;
		TestGame.tick(200);

		prog = (extraMCConstructorProg) cart.programs.get(0);
		assertEquals(6, prog.variables.get(1).val);
		assertEquals(4, prog.variables.get(0).val);
		// -1 is the active program once the program has run to its end.
		assertEquals(-1, cart.activeProgram);
	}

	@Test
	public void theScreenMakesAProgramEditsItsTasksAndRunsIt() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 6);
		entMCConstructor cart = place(w, 21, 2);
		cart.a(3, new aan(pb.w, 64));
		Minecraft mc = TestGame.get();
		mc.rightClickEntity(cart);
		guiMCConstructor gui = (guiMCConstructor) mc.s;
		click("New program");
		// "Wall!" is typed, but the name is asserted as "Wall", so the screen must drop the '!'.
		for (char ch : "Wall!".toCharArray()) {
			gui.keyPressed(ch, 0);
		}
		gui.keyPressed('\r', Keyboard.KEY_RETURN);
		click("Add build task");
		click("Add command");
		click("Command task - NONE");
		// One Next command click makes the task a LABEL, and Move to left puts it before the build
		// task, so it ends up as task 0.
		click("Next command");
		click("Move to left");
		click("Building task");
		mc.h.ap.held = new aan(pb.w, 1);
		// The build grid takes the last 25 slots, and index 10 of that grid is the same cell
		// filled by build.a(10, ...) in the first test.
		yu cell = gui.d.slots.get(gui.d.slots.size() - 25 + 10);
		at(cell.x, cell.y);
		click("Run Program");

		extraMCConstructorProg prog = (extraMCConstructorProg) cart.programs.get(0);
		assertEquals("Wall", prog.getName());
		assertEquals(LABEL, ((extraMCConstructorTaskCommand) prog.tasks.get(0)).Command);
		assertEquals(0, cart.activeProgram);
		TestGame.tick(100);
		assertEquals(pb.w.bO, w.a(3, 64, -2));
		assertEquals(-1, cart.activeProgram);

		TestGame.needDisplay();
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("> Wall"));
		assertTrue(mc.q.drawn.contains("> Building task"));
		assertTrue(mc.q.drawn.contains("Command task - LABEL [0]"));
		// The short lists must not draw any Scroll text.
		assertFalse(mc.q.drawn.contains("Scroll"));
	}

	@Test
	public void removingAndCloningTasksKeepsTheRunningTaskInPlace() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 4);
		entMCConstructor cart = place(w, 21, 2);
		cart.a(0, null); // no fuel: the program waits where it is
		extraMCConstructorProg running = new extraMCConstructorProg();
		variable(running, "a", 0);
		for (int i = 0; i < 3; i++) {
			command(running, SET, 1 | 0x10 | 1 << 7); // a += 1
		}
		extraMCConstructorProg other = new extraMCConstructorProg();
		command(other, NONE, 0);
		command(other, NONE, 0);
		extraMCConstructorProg one = new extraMCConstructorProg();
		command(one, NONE, 0);
		cart.programs.add(running);
		cart.programs.add(other);
		cart.programs.add(one);
		cart.activeProgram = 0;
		cart.activeTask = 1; // the first a += 1 has run
		TestGame.get().rightClickEntity(cart);
		// Row 1 of list 0 is the program other; removing one of its NONE tasks must leave the
		// running program's activeTask unchanged.
		clickRow(0, 1);
		click("Command task - NONE");
		click("Remove task");
		TestGame.tick(1);
		// In the running program, the first SET is cloned while activeTask is 1. Only the two
		// original tasks after it may run, taking a from 0 to 2, so the clone must not run.
		clickRow(0, 0);
		click("Command task - SET [a+=1]");
		click("Clone task");
		TestGame.tick(1);
		cart.a(0, new aan(yr.m, 8));
		TestGame.tick(300);
		assertEquals(-1, cart.activeProgram);
		assertEquals(2, running.variables.get(0).val);

		cart.a(0, null);
		// Row 2 is the one-task program; once it has been started, removing its only task must
		// leave no active program.
		clickRow(0, 2);
		click("Run Program");
		TestGame.tick(1);
		click("Command task - NONE");
		click("Remove task");
		TestGame.tick(1);
		assertEquals(-1, cart.activeProgram);
	}

	@Test
	public void theScreenMakesAVariableSetsAndTestsItAndRemovesIt() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 30);
		entMCConstructor cart = place(w, 21, 2);
		cart.a(3, new aan(pb.w, 64));
		Minecraft mc = TestGame.get();
		mc.rightClickEntity(cart);
		guiMCConstructor gui = (guiMCConstructor) mc.s;
		name("New program", "Vars");
		click("Variables");
		name("Add variable", "a");
		// One Next variable click selects a, and the two Value up clicks set the value to 2. The
		// IF below is built the same way, so it compares a with 2 and holds, and the build task
		// between IF and END places exactly one block.
		addCommand(SET, "Next variable", 1);
		click("Value up");
		click("Value up");
		addCommand(IF, "Next variable", 1);
		click("Value up");
		click("Value up");
		click("Add build task");
		click("Building task");
		mc.h.ap.held = new aan(pb.w, 1);
		yu cell = gui.d.slots.get(gui.d.slots.size() - 25 + 10);
		at(cell.x, cell.y);
		addCommand(END, null, 0);
		addCommand(GOTO, "Next label", 3); // no LABEL 3: runs on
		click("Run Program");
		TestGame.tick(300);

		extraMCConstructorProg prog = (extraMCConstructorProg) cart.programs.get(0);
		assertEquals("a = 2", prog.variables.get(0).toString());
		int built = 0;
		for (int x = 0; x < 32; x++) {
			built += w.a(x, 64, -2) == pb.w.bO ? 1 : 0;
		}
		assertEquals(1, built);
		assertEquals(-1, cart.activeProgram);
		click("Variables");
		clickRow(2, 0);
		click("Remove variable");
		// Removing the variable resets the references in both tasks to NONE.
		assertEquals("SET [NONE]", ((extraMCConstructorTaskCommand) prog.tasks.get(0)).toShortString());
		assertEquals("IF [NONE]", ((extraMCConstructorTaskCommand) prog.tasks.get(1)).toShortString());
		TestGame.needDisplay();
		click("Command task - IF [[NONE]]");
		mc.drawScreen(0, 0);
		assertTrue(mc.q.drawn.contains("No variable selected"));
	}

	@Test
	public void anExportedProgramImportsAsItWas() throws Exception {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 4);
		entMCConstructor cart = place(w, 21, 2);
		extraMCConstructorProg prog = new extraMCConstructorProg();
		prog.setName("Roundtrip");
		prog.info = 3;
		variable(prog, "count", -7);
		command(prog, SET, 1 | 0x10 | 5 << 7);
		// An extraMCConstructorTaskAddon goes into a build variable, and the copy's task 1 must
		// come back as an addon with the same cell 3.
		extraMCConstructorTaskBuild build = new extraMCConstructorTaskAddon();
		build.a(3, new aan(pb.J, 0, 2));
		build.a(24, new aan(yr.A, 0, 0));
		prog.tasks.add(build);
		cart.programs.add(prog);
		TestGame.get().rightClickEntity(cart);
		clickRow(0, 0);
		click("Export");
		click("List imports");
		clickRow(1, extraMCConstructorProg.importList.indexOf("Roundtrip"));
		click("Import");

		assertEquals(2, cart.programs.size());
		extraMCConstructorProg copy = (extraMCConstructorProg) cart.programs.get(1);
		assertEquals("SET count+=5", ((extraMCConstructorTaskCommand) copy.tasks.get(0)).toShortString());
		assertEquals(2, ((extraMCConstructorTaskAddon) copy.tasks.get(1)).k_(3).i());
		// The export file is looked for in whichever directory under DIR holds
		// Programs/Roundtrip.prog.
		File file = new File(TestGame.DIR.listFiles(f -> new File(f, "Programs/Roundtrip.prog").exists())[0], "Programs/Roundtrip.prog");
		byte[] exported = Files.readAllBytes(file.toPath());
		copy.exportProg();
		// Re-exporting the imported copy overwrites the file; identical bytes show that the import
		// kept everything the export writes.
		assertArrayEquals(exported, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void theShieldedCartSurvivesAttacksUntilTheShieldIsLowered() {
		xd w = TestGame.world();
		TestGame.railLine(w, 2, 4);
		entMCInvulnerable cart = (entMCInvulnerable) place(w, 23, 2);
		Minecraft mc = TestGame.get();
		for (int i = 0; i < 10; i++) {
			mc.attackEntity(cart);
		}
		// While the shield is up, ten attacks leave G false, and the saved tag keeps shield true.
		assertFalse(cart.G);
		ady tag = new ady();
		cart.writeToNBT(tag);
		assertTrue(((entMCInvulnerable) nn.createFromNBT(tag, w)).shield);
		mc.rightClickEntity(cart);
		// Clicking the "Shield: on" button clears shield in the saved tag, and ten more attacks
		// then set G.
		click("Shield: on");
		tag = new ady();
		cart.writeToNBT(tag);
		assertFalse(((entMCInvulnerable) nn.createFromNBT(tag, w)).shield);
		for (int i = 0; i < 10; i++) {
			mc.attackEntity(cart);
		}
		assertTrue(cart.G);
	}
}
