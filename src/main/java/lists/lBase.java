package lists;

import java.util.ArrayList;

import unnamed.guiMCConstructor;

/** A list of the constructor cart's program screen; it adds itself to the screen. */
public abstract class lBase {
    protected guiMCConstructor gui;
    protected int x, y, rows;

    public lBase(guiMCConstructor gui, int x, int y, int rows) {
        this.gui = gui;
        this.x = x;
        this.y = y;
        this.rows = rows;
        gui.lists.add(this);
    }

    public abstract ArrayList list();

    public abstract boolean isActive(int i);

    public abstract boolean isSelected(int i);

    public abstract void onClick(int i);

    public boolean isVisible() {
        return true;
    }
}
