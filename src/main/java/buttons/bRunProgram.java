/*
 * A button that starts the selected program on the cart at task 0. It also prints the program to
 * standard output, one task per line. Each open IF block indents its lines by four spaces.
 */
package buttons;

import unnamed.extraMCConstructorTask;
import unnamed.extraMCConstructorTaskAddon;
import unnamed.extraMCConstructorTaskBuild;
import unnamed.extraMCConstructorTaskCommand;
import unnamed.guiMCConstructor;

public class bRunProgram extends bBase
{
  public bRunProgram(guiMCConstructor gui, LOCATION loc, int x, int y)
  {
    super(gui, loc, x, y);
  }

  public String toString() {
    return "Run Program";
  }

  public boolean isEnabled() {
    return this.gui.Tasks() >= 1;
  }

  public void onClick() {
    cart.activeProgram = gui.selectedProgram;
    cart.activeTask = 0;
    System.out.println("");
    System.out.println("The code of the program can be seen below:");
    System.out.println("");
    System.out.println("");
    // nest is the depth used for the current line, and nextnest is the depth carried to the lines
    // after it.
    int nest = 0;
    int nextnest = 0;
    for (int i = 0; i < gui.Tasks(); i++) {
      extraMCConstructorTask task = this.gui.Program().tasks.get(i);
      String line;
      if ((task instanceof extraMCConstructorTaskAddon)) {
        line = "Add-on";
      } else if ((task instanceof extraMCConstructorTaskBuild)) {
        line = "Build";
      } else {
        // Any task that is neither Add-on nor Build is taken to be a command.
        extraMCConstructorTaskCommand cTask = (extraMCConstructorTaskCommand)task;
        if (cTask.Command == extraMCConstructorTaskCommand.COMMAND.IF) {
          nextnest = nest + 1;
        } else if ((cTask.Command == extraMCConstructorTaskCommand.COMMAND.ELSEIF) || (cTask.Command == extraMCConstructorTaskCommand.COMMAND.ELSE)) {
          nextnest = nest;
          nest--;
        } else if (cTask.Command == extraMCConstructorTaskCommand.COMMAND.END) {
          // END lowers both depths. For example, IF, Build, END print at 0, 4 and 0 spaces.
          nextnest = --nest;
        }

        line = cTask.toShortString();
      }

      // Other commands leave nextnest as it was, which equals nest after the previous iteration.
      for (int indent = 0; indent < nest * 4; indent++) {
        line = " " + line;
      }
      System.out.println(line);
      nest = nextnest;
    }
  }
}
