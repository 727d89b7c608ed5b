package unnamed;

import java.util.ArrayList;

public class entMCFarm extends entMCHybrid implements io {

     public entMCFarm(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCFarm(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 19);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 12));
     }

     public int water;
     public int fert;

     @Override
     protected vp getGui(yw player) {
          return new guiMCFarm(player.ap, this);
     }
}
