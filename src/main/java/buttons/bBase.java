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
    protected entMCConstructor cart;
    protected LOCATION loc;
    protected int i;
    protected int j;

    public bBase(guiMCConstructor gui, LOCATION loc, int x, int y) {
        this.gui = gui;
        this.cart = gui.engineInv;
        this.loc = loc;
        this.i = x;
        this.j = y;
        gui.buttons.add(this);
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
