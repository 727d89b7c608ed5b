/*
 * Base of the lists on the constructor cart's program screen. Each list registers itself with the
 * screen and lays its entries out in columns of rows. rowAt maps a pointer position back to an
 * entry index, which is the index that isActive, isSelected and onClick take.
 */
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

    /** Entry k is drawn in row k % rows of column k / rows; a column is 52 wide, a row 10 high. */
    public int rowX(int k) {
        // For example, with rows 5, entry 7 sits in column 1, row 2, which is x + 52, y + 20.
        return x + k / rows * 52;
    }

    public int rowY(int k) {
        return y + k % rows * 10;
    }

    /** The entry at x, y, or -1. */
    public int rowAt(int mx, int my) {
        // Scans the entries in order and returns the first hit. list() is called anew on each
        // pass, so the count follows the current list. Only the left and top edges of a hit box
        // count as inside.
        for (int k = 0; k < list().size(); k++) {
            if (mx >= rowX(k) && my >= rowY(k) && mx < rowX(k) + 52 && my < rowY(k) + 10) {
                return k;
            }
        }
        return -1;
    }

    public abstract ArrayList list();

    public abstract boolean isActive(int i);

    public abstract boolean isSelected(int i);

    public abstract void onClick(int i);

    public boolean isVisible() {
        return true;
    }
}
