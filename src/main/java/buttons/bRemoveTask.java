/*
 * A button that deletes the selected task, clears the task selection and reloads the gui. It keeps
 * the cart's running-task index on the same task.
 */
package buttons;

import unnamed.guiMCConstructor;

public class bRemoveTask extends bBase {
    public bRemoveTask(guiMCConstructor gui, bBase.LOCATION loc, int x, int y) {
        super(gui, loc, x, y);
    }

    public String toString() {
        return "Remove task";
    }

    public boolean isEnabled() {
      return this.gui.hasTask();
    }

    public void onClick() {
      if (cart.activeProgram == gui.selectedProgram) {
        // A task removed before the running one shifts it one place back. For example, removing
        // task 2 while task 5 runs leaves activeTask at 4.
        if (gui.selectedTask < cart.activeTask && cart.activeTask != 0) {
          cart.activeTask--;
        }
      }
      this.gui.Program().tasks.remove(this.gui.selectedTask);
      // Removing the last task of the running program stops it.
      if (cart.activeProgram == gui.selectedProgram && this.gui.Program().tasks.size() == 0)
      {
        cart.activeTask = -1;
        cart.activeProgram = -1;
        cart.isWorking = false;
      }
      this.gui.selectedTask = -1;
      this.gui.Reload();
      // With 21 or fewer tasks, bScroll is hidden, so scroll goes back to 0.
      if (this.gui.Program().tasks.size() <= 21) {
        this.gui.scroll = 0;
      }
    }
  }
