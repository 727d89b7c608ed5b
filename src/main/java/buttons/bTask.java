/*
 * A button for one task slot in the list. It maps its slot index plus gui.scroll to a task of the
 * selected program. The label, colour and texture come from that task's kind, and a click selects
 * the task. A slot with no matching task is hidden.
 */
package buttons;

import unnamed.extraMCConstructorTask;
import unnamed.extraMCConstructorTaskAddon;
import unnamed.extraMCConstructorTaskBuild;
import unnamed.extraMCConstructorTaskCommand;
import unnamed.guiMCConstructor;

public class bTask extends bBase {
    public bTask(guiMCConstructor gui, bBase.LOCATION loc, int index) {
        super(gui, loc, index, -1);
    }

    public String toString() {
        if (!this.isBuild()) {
            return ((extraMCConstructorTaskCommand)Task()).toString();
        } else {
            return this.isAddon()?"Add-on task":"Building task";
        }
    }

    public int texture() {
        // The task is cast to a command, so this is only meaningful where useTexture is true.
        return 17 + ((extraMCConstructorTaskCommand)this.Task()).CommandTypeInt();
    }

    /**
     * With more than 21 tasks, slots 0 and 20 hold the scroll arrows, so they map to -1 and the
     * other slots shift down by one. For example, slot 5 with scroll 3 gives task 7.
     */
    public int taskID() {
        int p = index;
        if (gui.Program().tasks.size() > 21) {
          if ((index == 0) || (index == 20)) return -1;
          p--;
        }
        return p + this.gui.scroll;
    }

    private extraMCConstructorTask Task() {
        if (!this.gui.hasProgram()) {
            return null;
        } else {
            // Ids out of range, including the -1 of arrow slots, give null, which hides the slot.
            return taskID() >= 0 && taskID() < gui.Program().tasks.size()?this.gui.Program().tasks.get(this.taskID()):null;
        }
    }

    private boolean isBuild() {
        return this.Task() instanceof extraMCConstructorTaskBuild;
    }

    private boolean isAddon() {
        return this.Task() instanceof extraMCConstructorTaskAddon;
    }

    private boolean hasTask() {
        return this.Task() != null;
    }

    public boolean isVisible() {
        return super.isVisible() && this.hasTask();
    }

    public boolean isEnabled() {
        return true;
    }

    public void onClick() {
        // Selecting a task closes the variables view before the reload.
        gui.showvariables = false;
        gui.selectedTask = this.taskID();
        gui.Reload();
    }

    public boolean useTexture() {
        return !this.isBuild();
    }

    public int ColorCode() {
        // The add-on check comes first and gives 4, build tasks give 2, and commands give 1.
        return this.isAddon()?4:(this.isBuild()?2:1);
    }
}
