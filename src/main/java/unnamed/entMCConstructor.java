/*
 * A miner cart that runs stored programs. programs holds extraMCConstructorProg objects, which are
 * written to and read from the Programs list. activeProgram and activeTask index the one being
 * run, with -1 meaning none. Each work call runs the current task; when the task reports done, it
 * steps on, and after the last task it clears both indexes and isWorking.
 */
package unnamed;

import java.util.ArrayList;

public class entMCConstructor extends entMCMinerC implements io {

     public entMCConstructor(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCConstructor(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 21);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 20));
     }

     public ArrayList programs = new ArrayList();
     public int activeProgram = -1;
     public int activeTask = -1;
     public int lastBuildX, lastBuildY, lastBuildZ;

     /**
      * Runs the active program's task; a finished task moves on to the next (a command task reached
      * so is preloaded), and past the last one the program ends.
      */
     @Override
     protected void work() {
          if (activeProgram < 0) {
               return;
          }
          ArrayList<extraMCConstructorTask> tasks = ((extraMCConstructorProg) programs.get(activeProgram)).tasks;
          // run is called only while activeTask is in range. A true result advances activeTask,
          // and a command task reached this way is preloaded before its first run. Example: with 3
          // tasks and activeTask 2, true sets 3, skips preload and ends the program below.
          if (activeTask < tasks.size() && tasks.get(activeTask).run(this) && ++activeTask < tasks.size()
                    && tasks.get(activeTask) instanceof extraMCConstructorTaskCommand) {
               ((extraMCConstructorTaskCommand) tasks.get(activeTask)).preload(this);
          }
          // This also ends a program whose activeTask is already past the last task.
          if (activeTask >= tasks.size()) {
               activeProgram = activeTask = -1;
               isWorking = false;
          }
     }

     @Override
     protected void Save(ady tag) {
          super.Save(tag);
          no list = new no();
          for (Object prog : programs) {
               list.a(((extraMCConstructorProg) prog).writeToNBT(new ady()));
          }
          tag.a("Programs", list);
     }

     @Override
     protected void Load(ady tag) {
          super.Load(tag);
          no list = tag.n("Programs");
          // Loaded programs are appended to the list the entity was built with.
          for (int i = 0; i < list.d(); i++) {
               programs.add(new extraMCConstructorProg((ady) list.a(i)));
          }
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCConstructor(player.ap, this);
     }
}
