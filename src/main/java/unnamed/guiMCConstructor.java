package unnamed;

import java.util.ArrayList;

/** The constructor cart's program screen. */
public class guiMCConstructor extends guiMCMinerC {
     public entMCConstructor engineInv;
     public int selectedTask = -1;
     public int selectedProgram = -1;
     public int selectedVar = -1;
     public int scroll;
     public boolean showvariables;
     public boolean showevents;
     public boolean writingmode;
     /** The screen's buttons and lists; each adds itself. */
     public ArrayList buttons = new ArrayList();
     public ArrayList lists = new ArrayList();

     public guiMCConstructor(aak invPlayer, entMCConstructor entityminecart) {
          super(invPlayer, entityminecart);
          engineInv = entityminecart;
     }

     public boolean hasProgram() {
          return selectedProgram >= 0 && selectedProgram < engineInv.programs.size();
     }

     public extraMCConstructorProg Program() {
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

     public void Reload() {
     }
}
