/*
 * Up and down buttons that move gui.scroll by one through the selected program's task list. They
 * are shown only when the list has more than 21 tasks.
 */
package buttons;

import unnamed.guiMCConstructor;

public class bScroll extends bBase {
    private boolean up;

    public bScroll(guiMCConstructor gui, bBase.LOCATION loc, int x, int y, boolean up) {
        super(gui, loc, x, y);
        this.up = up;
    }

    public String toString() {
        return "Scroll";
    }

    public boolean isEnabled() {
        if (this.up) {
            return this.gui.scroll > 0;
        } else {
            // Down stops at size minus 19, which matches the 19 task slots bTask keeps between the
            // two arrow slots. For example, 25 tasks allow scroll values 0 to 6.
            return this.gui.scroll < this.gui.Program().tasks.size() - 19;
        }
    }

    public void onClick() {
        if (this.up) {
            this.gui.scroll--;
        } else {
            this.gui.scroll++;
        }
    }

    public boolean isVisible() {
      return super.isVisible() && this.gui.hasProgram() && this.gui.Program().tasks.size() > 21;
    }
  }
