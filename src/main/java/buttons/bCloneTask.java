package buttons;

import unnamed.extraMCConstructorTask;
import unnamed.guiMCConstructor;

public class bCloneTask extends bBase {
    public bCloneTask(guiMCConstructor gui, bBase.LOCATION loc, int x, int y) {
        super(gui, loc, x, y);
    }

    public String toString() {
        return "Clone task";
    }

    public boolean isEnabled() {
        return gui.hasTask();
    }

    public void onClick() {
        extraMCConstructorTask task = gui.Task().clone();
        // Inserting at the selected index puts the copy before the original, so the selection now
        // points at the copy.
        gui.Program().tasks.add(gui.selectedTask, task);
        // A copy at or before the running task shifts it one on, so the cart runs no task again.
        if (cart.activeProgram == gui.selectedProgram && gui.selectedTask <= cart.activeTask) {
            cart.activeTask++;
        }
    }
}
