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

     @Override
     protected vp getGui(yw player) {
          return new guiMCConstructor(player.ap, this);
     }
}
