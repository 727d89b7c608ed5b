package unnamed;

import java.util.ArrayList;

public class entMCDrive extends entMCTravel implements io {

     public entMCDrive(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCDrive(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 13);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 10));
     }

     /** Blocks travelled. */
     public int trip;

     /** Draws the trip and the fuel on the game screen. */
     public void renderOverlay(net.minecraft.client.Minecraft mc) {
          mc.q.b("Trip: " + trip, 4, 4, 0xFFFFFF);
          mc.q.b("Fuel: " + e, 4, 14, 0xFFFFFF);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCDrive(player.ap, this);
     }
}
