/*
 * A button that swaps the selected task with the task offset places away in the selected program.
 * The selection then follows the moved task, so repeated clicks carry the same task further along.
 * The label is built from the sign and size of offset.
 */
package buttons;

import unnamed.extraMCConstructorTask;
import unnamed.guiMCConstructor;

public class bMoveTask extends bBase {
    private int offset;

    public bMoveTask(guiMCConstructor gui, bBase.LOCATION loc, int x, int y, int offset) {
        super(gui, loc, x, y);
        this.offset = offset;
    }

    public String toString() {
        String str = "Move ";
        // A step count is only named when it is more than one. For example, offset -3 gives "Move
        // 3 steps to left" and offset 1 gives "Move to right".
        if (Math.abs(this.offset) > 1) {
            str = str + Math.abs(this.offset) + " steps ";
        }

        str = str + "to ";
        if (this.offset > 0) {
            str = str + "right";
        } else if (this.offset < 0) {
            str = str + "left";
        }

        return str;
    }

    public boolean isEnabled() {
        // The target index must lie inside the task list. For example, selected task 0 with offset
        // -1 gives id -1, so the button is disabled.
        int id = gui.selectedTask + this.offset;
        return gui.hasTask() && id >= 0 && id < gui.Program().tasks.size();
    }

    public void onClick() {
        extraMCConstructorTask task1 = gui.Task();
        extraMCConstructorTask task2 = gui.Program().tasks.get(gui.selectedTask + this.offset);
        // The two set calls swap the pair in place, so the list size never changes.
        gui.Program().tasks.set(gui.selectedTask, task2);
        gui.Program().tasks.set(gui.selectedTask + this.offset, task1);
        gui.selectedTask += this.offset;
    }
}
