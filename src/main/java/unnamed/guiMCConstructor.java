/*
 * Edits the constructor cart's programs through buttons and lists that register themselves. Each
 * click or key is applied first, and then Reload rebuilds everything from selectedProgram,
 * selectedTask, selectedVar and showvariables, so the screen follows the selection. Reload also
 * trims the container back to its own slots and, for a selected build task, adds a 5 by 5
 * blueprint grid. In writingmode keys go to a name prompt, and the Action buttons edit a command
 * task's packed info short field by field.
 */
package unnamed;

import static unnamed.extraMCConstructorTaskCommand.COMMAND.*;

import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

import buttons.bBase;
import buttons.bCloneTask;
import buttons.bMoveTask;
import buttons.bRemoveTask;
import buttons.bRunProgram;
import buttons.bScroll;
import buttons.bTask;
import lists.lBase;
import lists.lPrograms;

/**
 * The constructor cart's program screen: the cart's slots on the left, the selected program's tasks
 * in the middle, the buttons, the import list and a selected build task's blueprint on the right;
 * below the import list a selected command task's operands or, in their place, the variables.
 */
public class guiMCConstructor extends guiMCMinerC {
     public entMCConstructor engineInv;
     /**
      * -1 means none. hasProgram and hasTask check these against the current lists; Program() and
      * Task() do not.
      */
     public int selectedTask = -1;
     public int selectedProgram = -1;
     /**
      * A position in the selected program's variables list, cleared by a second click on the same
      * row.
      */
     public int selectedVar = -1;
     public int scroll;
     /**
      * Shows the variables and their buttons in place of the command operands and the blueprint
      * grid.
      */
     public boolean showvariables;
     public boolean showevents;
     public boolean writingmode;
     /** The screen's buttons and lists; each adds itself. */
     public ArrayList buttons = new ArrayList();
     public ArrayList lists = new ArrayList();
     /** The name typed for a new program, or a new variable if variable is set, in writingmode. */
     public String name = "";
     public boolean variable;
     /** The buttons Reload made, and the container's slots without a blueprint. */
     private ArrayList made = new ArrayList();
     /**
      * The container's slot count before any blueprint slot; Reload cuts the list back to it.
      */
     private int slots;

     public guiMCConstructor(aak invPlayer, entMCConstructor entityminecart) {
          super(invPlayer, entityminecart);
          // Set before Reload, whose lists and enabled checks read engineInv.
          engineInv = entityminecart;
          b = 424;
          // Taken before the first Reload adds blueprint slots, so those are never counted as the
          // container's own.
          slots = d.slots.size();
          Reload();
     }

     public boolean hasProgram() {
          return selectedProgram >= 0 && selectedProgram < engineInv.programs.size();
     }

     public extraMCConstructorProg Program() {
          // Throws when selectedProgram is out of range, so callers check hasProgram first.
          return (extraMCConstructorProg) engineInv.programs.get(selectedProgram);
     }

     public boolean hasTask() {
          return hasProgram() && selectedTask >= 0 && selectedTask < Program().tasks.size();
     }

     public extraMCConstructorTask Task() {
          return Program().tasks.get(selectedTask);
     }

     public int Tasks() {
          return hasProgram() ? Program().tasks.size() : 0;
     }

     /** Rebuilds the lists, the buttons (keeping those added from outside) and the blueprint slots. */
     public void Reload() {
          // Only the buttons the last Reload built are dropped, so a button added from elsewhere
          // survives. n marks where the new ones begin.
          buttons.removeAll(made);
          lists.clear();
          int n = buttons.size();
          new lPrograms(this);
          new lBase(this, 294, 86, 3) {
               public ArrayList list() {
                    return extraMCConstructorProg.importList;
               }

               public boolean isActive(int k) {
                    return false;
               }

               public boolean isSelected(int k) {
                    return extraMCConstructorProg.selectedImport == k;
               }

               public void onClick(int k) {
                    extraMCConstructorProg.selectedImport = k;
               }
          };
          // One bTask per task row, 0 to 20.
          for (int i = 0; i < 21; i++) {
               new bTask(this, bBase.LOCATION.TASK, i);
          }
          new bScroll(this, bBase.LOCATION.TASK, 0, -1, true);
          new bScroll(this, bBase.LOCATION.TASK, 20, -1, false);
          new bRunProgram(this, bBase.LOCATION.BUTTON, 0, 0);
          new bCloneTask(this, bBase.LOCATION.BUTTON, 1, 0);
          new bRemoveTask(this, bBase.LOCATION.BUTTON, 2, 0);
          new bMoveTask(this, bBase.LOCATION.BUTTON, 3, 0, -1);
          new bMoveTask(this, bBase.LOCATION.BUTTON, 4, 0, 1);
          // Actions 5 to 11, 13 and 22 to 28. Each index decides its label, visibility, enabling
          // and effect inside Action.
          for (int i = 5; i < 12; i++) {
               new Action(i);
          }
          new Action(13);
          for (int i = 22; i < 29; i++) {
               new Action(i);
          }
          new lBase(this, 294, 138, 8) {
               public ArrayList list() {
                    // A fresh empty list when hidden, so the rows vanish without touching the
                    // program.
                    return showvariables && hasProgram() ? Program().variables : new ArrayList();
               }

               public boolean isActive(int k) {
                    return false;
               }

               public boolean isSelected(int k) {
                    return selectedVar == k;
               }

               public void onClick(int k) {
                    selectedVar = selectedVar == k ? -1 : k;
               }
          };
          // Copied because subList is a view of buttons, and the next Reload's removeAll would
          // change what it shows.
          made = new ArrayList(buttons.subList(n, buttons.size()));

          // Removes the previous Reload's blueprint slots, always at index slots, so the original
          // slots keep their numbers.
          while (d.slots.size() > slots) {
               d.slots.remove(slots);
          }
          if (!showvariables && hasTask() && Task() instanceof extraMCConstructorTaskBuild) {
               // The lowest blueprint row (slots 0 to 4) is drawn at the bottom.
               for (int i = 0; i < 25; i++) {
                    // Slot i sits in column i % 5 and row i / 5. For i = 7 that is 294 + 36 = 330
                    // across and 194 - 18 = 176 down.
                    d.addSlot(new SlotTaskBuild((io) Task(), i, 294 + i % 5 * 18, 194 - i / 5 * 18));
               }
          }
     }

     @Override
     protected void d() {
          super.d();
          for (Object o : buttons) {
               bBase button = (bBase) o;
               if (button.isVisible()) {
                    int[] box = button.box();
                    // Disabled buttons draw outline and label in the lighter grey.
                    int color = button.isEnabled() ? 0x404040 : 0xA0A0A0;
                    a(box[0], box[0] + box[2], box[1], color);
                    a(box[0], box[0] + box[2], box[1] + box[3], color);
                    b(box[0], box[1], box[1] + box[3], color);
                    b(box[0] + box[2], box[1], box[1] + box[3], color);
                    // Only the task row whose taskID equals selectedTask gets the marker.
                    boolean selected = button instanceof bTask && ((bTask) button).taskID() == selectedTask;
                    u.b((selected ? "> " : "") + button, box[0] + 2, box[1] + 1, color);
               }
          }
          for (Object o : lists) {
               lBase list = (lBase) o;
               // The visibility test sits in the loop condition, so a hidden list draws no rows.
               for (int k = 0; list.isVisible() && k < list.list().size(); k++) {
                    // Active rows are green, but the import and variable lists never report a row
                    // as active.
                    u.b((list.isSelected(k) ? "> " : "") + list.list().get(k), list.rowX(k), list.rowY(k), list.isActive(k) ? 0x00A000 : 0x404040);
               }
          }
          if (writingmode) {
               u.b("Name: " + name + "_", 19, 80, 0x404040);
          }
          // The command's text shows only under the same condition that makes Action's operand
          // buttons visible.
          if (!showvariables && hasTask() && Task() instanceof extraMCConstructorTaskCommand) {
               u.b(((extraMCConstructorTaskCommand) Task()).getLabel(true), 294, 127, 0x404040);
          }
     }

     /** A left click on a working button or a list entry; other clicks go to the slots. */
     @Override
     protected void a(int mouseX, int mouseY, int button) {
          int x = mouseX - (q - b) / 2;
          int y = mouseY - (r - c) / 2;
          // Iterates over copies because onClick and Reload add and remove buttons and lists while
          // the loop runs.
          for (Object o : new ArrayList(buttons)) {
               bBase clicked = (bBase) o;
               // Only the left button acts, and the first matching button wins. Lists are tried
               // only when no button took the click.
               if (button == 0 && clicked.isVisible() && clicked.isEnabled() && clicked.isInside(x, y)) {
                    clicked.onClick();
                    Reload();
                    return;
               }
          }
          for (Object o : new ArrayList(lists)) {
               lBase list = (lBase) o;
               int k = list.rowAt(x, y);
               if (button == 0 && list.isVisible() && k >= 0) {
                    list.onClick(k);
                    Reload();
                    return;
               }
          }
          // Clicks nothing here took go to the inherited handling, such as the slots.
          super.a(mouseX, mouseY, button);
     }

     /** In writingmode keys write the new program's or variable's name: Enter adds it, Escape cancels. */
     @Override
     protected void keyTyped(char ch, int key) {
          if (!writingmode) {
               super.keyTyped(ch, key);
          } else if (key == Keyboard.KEY_RETURN && name.length() > 0 && variable) {
               extraMCConstructorVariable var = new extraMCConstructorVariable();
               var.name = name;
               // This needs a selected program. Button 22 shows only with showvariables, which
               // button 13 can turn on only while hasProgram holds.
               Program().variables.add(var);
               writingmode = false;
          } else if (key == Keyboard.KEY_RETURN && name.length() > 0) {
               extraMCConstructorProg prog = new extraMCConstructorProg();
               prog.setName(name);
               engineInv.programs.add(prog);
               // The new program becomes the selection, with no task chosen in it.
               selectedProgram = engineInv.programs.size() - 1;
               selectedTask = -1;
               writingmode = false;
          } else if (key == Keyboard.KEY_ESCAPE) {
               writingmode = false;
          } else if (key == Keyboard.KEY_BACK && name.length() > 0) {
               name = name.substring(0, name.length() - 1);
          } else if (Character.isLetterOrDigit(ch) && name.length() < 30) {
               name += ch;
          }
          // Runs after every key, also outside writingmode.
          Reload();
     }

     /**
      * The screen's own buttons: a new program, adding tasks, stepping a command, export, import; the
      * variables (13, 22, 23) and the selected command task's operands (24 to 28).
      */
     private class Action extends bBase {
          Action(int index) {
               super(guiMCConstructor.this, LOCATION.BUTTON, index, 0);
          }

          public String toString() {
               if (index > 11) {
                    // index - 21 maps 22 to 28 onto entries 1 to 7, and Math.max folds 13 onto
                    // entry 0.
                    return new String[] {showvariables ? "Hide variables" : "Variables", "Add variable", "Remove variable", label() ? "Next label" : "Next variable",
                              "Next operator", "Value up", "Value down", "Number/variable"}[Math.max(index - 21, 0)];
               }
               // Indexes 5 to 11 map onto entries 0 to 6.
               return new String[] {"New program", "Add command", "Add build task", "Add add-on task", "Next command", "Export",
                         chosen() ? "Import" : "List imports"}[index - 5];
          }

          /** Whether a program of the import list is chosen. */
          private boolean chosen() {
               return extraMCConstructorProg.selectedImport >= 0 && extraMCConstructorProg.selectedImport < extraMCConstructorProg.importList.size();
          }

          /** The selected command task while the variables are hidden, or null. */
          private extraMCConstructorTaskCommand command() {
               return !showvariables && hasTask() && Task() instanceof extraMCConstructorTaskCommand ? (extraMCConstructorTaskCommand) Task() : null;
          }

          /** Whether the selected command task is a LABEL or GOTO, whose number is a label's. */
          private boolean label() {
               return command() != null && (command().Command == LABEL || command().Command == GOTO);
          }

          public boolean isVisible() {
               // Buttons 24 to 28 show only while command() is non-null, and isEnabled relies on
               // that.
               return index < 22 || (index < 24 ? showvariables : command() != null);
          }

          public boolean isEnabled() {
               if (index > 23) {
                    // The variable or label, the operator, source or add flag, then the value.
                    extraMCConstructorTaskCommand.COMMAND c = command().Command;
                    // SET, IF and ELSEIF use every operand. Otherwise only 25, for GLOBAL, and 24,
                    // for GLOBAL or a label command, stay on.
                    boolean value = c == SET || c == IF || c == ELSEIF;
                    return value || (index == 25 ? c == GLOBAL : index == 24 && (c == GLOBAL || label()));
               }
               if (index > 12) {
                    // Adding a variable (22) is always on; removing one (23) needs a selectedVar
                    // inside the current list.
                    return index == 13 ? hasProgram() : index == 22 || selectedVar >= 0 && selectedVar < Program().variables.size();
               }
               // New program (5) and import (11) are always on and Next command (9) needs a
               // selected command task. The rest need a program.
               return index == 5 || index == 11 || (index == 9 ? hasTask() && Task() instanceof extraMCConstructorTaskCommand : hasProgram());
          }

          public void onClick() {
               switch (index) {
               case 5:
               case 22:
                    writingmode = true;
                    name = "";
                    // Tells keyTyped whether Enter makes a variable or a program.
                    variable = index == 22;
                    break;
               case 6:
                    Program().tasks.add(new extraMCConstructorTaskCommand(Program()));
                    break;
               case 7:
                    Program().tasks.add(new extraMCConstructorTaskBuild());
                    break;
               case 8:
                    Program().tasks.add(new extraMCConstructorTaskAddon());
                    break;
               case 9:
                    extraMCConstructorTaskCommand task = (extraMCConstructorTaskCommand) Task();
                    // Wraps from the last COMMAND back to the first.
                    task.Command = task.CommandTypeFromInt((task.CommandTypeInt() + 1) % extraMCConstructorTaskCommand.COMMAND.values().length);
                    // The operands of one command mean nothing to the next (a label number is no variable).
                    task.info = 0;
                    break;
               case 10:
                    Program().exportProg();
                    break;
               case 13:
                    showvariables = !showvariables;
                    break;
               case 23:
                    // The 24 operand runs from 0 to the variable count, so commands number
                    // variables from 1 and get the removed position plus one.
                    Program().variables.remove(selectedVar);
                    for (extraMCConstructorTask t : Program().tasks) {
                         if (t instanceof extraMCConstructorTaskCommand) {
                              ((extraMCConstructorTaskCommand) t).removeVar(selectedVar + 1);
                         }
                    }
                    // Cleared because the old position may now lie past the end or name another
                    // variable.
                    selectedVar = -1;
                    break;
               case 24:
                    // Bits 0 to 3 hold up to 16 label numbers, or 0 to the variable count capped
                    // at 16 values to fit four bits. With 3 variables it cycles 0 to 3.
                    step(0x000F, 0, label() ? 16 : Math.min(Program().variables.size() + 1, 16), 1);
                    break;
               case 25:
                    // Bits 4 to 6: SET has 2 operators, GLOBAL 3 and the others 6.
                    step(0x0070, 4, command().Command == SET ? 2 : command().Command == GLOBAL ? 3 : 6, 1);
                    break;
               case 26:
               case 27:
                    // Bits 7 to 14 hold 256 numbers while bit 15 is clear, otherwise 0 to the
                    // variable count. Button 26 steps up and 27 steps down.
                    step(0x7F80, 7, (command().info & 0x8000) == 0 ? 256 : Program().variables.size() + 1, index == 26 ? 1 : -1);
                    break;
               case 28:
                    // Between a number and a variable the value starts again at 0.
                    command().info = (short) ((command().info ^ 0x8000) & ~0x7F80);
                    break;
               default:
                    // Index 11 imports the chosen entry if there is one, and a null result adds
                    // nothing. The import list is reloaded either way.
                    if (chosen()) {
                         extraMCConstructorProg prog = extraMCConstructorProg.importProg((String) extraMCConstructorProg.importList.get(extraMCConstructorProg.selectedImport));
                         if (prog != null) {
                              engineInv.programs.add(prog);
                         }
                    }
                    extraMCConstructorProg.loadImportList();
               }
          }

          /** Steps the part of the command's info under mask by d, wrapping within 0 to n - 1. */
          private void step(int mask, int shift, int n, int d) {
               // Adding n keeps v from going negative on a step down. With n = 6, d = -1 and a
               // field of 0, v = 5 and 5 % 6 = 5; stepping up from 5 gives 12 % 6 = 0.
               int v = ((command().info & mask) >> shift) + d + n;
               // Clears the field and writes the new value in. The short cast keeps bit 15, the
               // number/variable flag, as the sign bit.
               command().info = (short) (command().info & ~mask | v % n << shift);
          }
     }
}
