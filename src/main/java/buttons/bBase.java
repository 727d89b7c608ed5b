/*
 * Base of the clickable buttons on the constructor cart's program screen. Each button registers
 * itself with the screen when it is built and gets its rectangle from its LOCATION and index.
 * Subclasses decide whether it is enabled, what a click does and how it is drawn, and isInside
 * lets the screen find the button under the pointer.
 */
package buttons;

import unnamed.entMCConstructor;
import unnamed.guiMCConstructor;

/** A button of the constructor cart's program screen; it adds itself to the screen. */
public abstract class bBase {
    /** Where the button sits: the task column, the button row, or by its index. */
    public enum LOCATION {
        TASK, BUTTON, DEFINED
    }

    protected guiMCConstructor gui;
    /**
     * Taken from gui.engineInv at construction, so every button of one screen acts on the same
     * cart.
     */
    protected entMCConstructor cart;
    protected LOCATION loc;
    protected int index;
    protected int j;

    public bBase(guiMCConstructor gui, LOCATION loc, int index, int y) {
        this.gui = gui;
        this.cart = gui.engineInv;
        this.loc = loc;
        this.index = index;
        this.j = y;
        // Registration happens inside the constructor, so building a button is all it takes to
        // list it. A button built twice is listed twice, and buttons are listed in the order they
        // were created.
        gui.buttons.add(this);
    }

    /**
     * Its box on the screen (left, top, width, height): a row of the task column, or a place in the
     * two columns of the button row, where the DEFINED ones follow the twelve buttons.
     */
    public int[] box() {
        if (loc == LOCATION.TASK) {
            return new int[] {180, 6 + index * 11, 110, 10};
        }
        // For example, BUTTON 5 gives k 5, so left is 294 + 64 = 358 and top is 6 + 2 * 11 = 28.
        // DEFINED 1 gives k 13, so left is 358 and top is 6 + 6 * 11 = 72. TASK 2 instead gives
        // left 180, top 28 and width 110.
        int k = loc == LOCATION.BUTTON ? index : 12 + index;
        return new int[] {294 + k % 2 * 64, 6 + k / 2 * 11, 62, 10};
    }

    public boolean isInside(int x, int y) {
        int[] b = box();
        // The left and top edges count as inside, but the right and bottom edges do not: for a box
        // at 180 with width 110, x 289 hits and x 290 misses.
        return x >= b[0] && y >= b[1] && x < b[0] + b[2] && y < b[1] + b[3];
    }

    public abstract boolean isEnabled();

    public abstract void onClick();

    public boolean isVisible() {
        return true;
    }

    public boolean useTexture() {
        return false;
    }

    public int texture() {
        return 0;
    }

    public int ColorCode() {
        return 0;
    }
}
