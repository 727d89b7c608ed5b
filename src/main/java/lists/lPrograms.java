/*
 * A list of the engine inventory's programs, hidden in writing mode. Clicking a program selects
 * it, or clears the selection if it was already selected. Either way, the variable and task
 * selections and the variable and event views are reset.
 */
package lists;

import java.util.ArrayList;

import unnamed.guiMCConstructor;

public class lPrograms extends lBase {
    public lPrograms(guiMCConstructor gui) {
        super(gui, 19, 80, 3);
    }

    public ArrayList list() {
        return gui.engineInv.programs;
    }

    public boolean isVisible() {
        return super.isVisible() && !gui.writingmode;
    }

    public boolean isActive(int i) {
      return this.gui.engineInv.activeProgram == i;
    }

    public boolean isSelected(int i) {
        return this.gui.selectedProgram == i;
    }

    public void onClick(int i) {
      // A click on the selected row sets it back to -1.
      if (this.gui.selectedProgram == i) {
        this.gui.selectedProgram = -1;
      } else {
        this.gui.selectedProgram = i;
      }
      // These selections index into the previous program, so they are cleared on every click.
      this.gui.selectedVar = -1;
      this.gui.selectedTask = -1;
      this.gui.showvariables = false;
      this.gui.showevents = false;
      this.gui.Reload();
    }
  }
