/*
 * A ridden cart driven by its rider's input. doUpdate replaces the engine's update entirely:
 * forward input pushes the cart along the rider's yaw while fuel lasts, back input brakes, and no
 * input lets it coast. Whole blocks travelled build up in trip, which is saved with the cart and
 * drawn with the fuel left by renderOverlay.
 */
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
     private double travelled;

     /** Nobody riding, a right-click gets the player in; its rider's right-click opens the screen. */
     @Override
     public boolean doInteract(yw player) {
          if (i == null) {
               guiplayer = player;
               mount();
               return true;
          }
          return super.doInteract(player);
     }

     /**
      * Its rider drives it: forward pushes it the way the rider faces (yaw 0 faces +z, -90 faces +x)
      * and the track takes the push along itself; back brakes it; with no input it coasts to a stop.
      */
     @Override
     public void doUpdate(int x, int y, int z) {
          // Distance builds up in travelled, and only its whole part moves to trip. For example,
          // 0.6 and then 0.6 give trip 1 with 0.2 left over.
          travelled += Math.sqrt(r * r + t * t);
          trip += (int) travelled;
          travelled -= (int) travelled;
          // Input is read only when i is a yw; anything else counts as no input.
          float input = i instanceof yw ? ((yw) i).moveForward : 0;
          // This doUpdate never calls the engine's update, so it burns fuel items itself here.
          refuel();
          if (input > 0 && hasFuel()) {
               spendFuel();
               r -= Math.sin(Math.toRadians(i.yaw)) * 0.04;
               t += Math.cos(Math.toRadians(i.yaw)) * 0.04;
               // Copying r and t into b and c keeps the engine's direction, used by getNextblock
               // and turnback, in line with the driven motion.
               b = r;
               c = t;
               if (U.nextInt(4) == 0) {
                    smoke();
               }
          } else {
               // Each update keeps 95% of r and t when coasting or 80% when braking. A speed of
               // 0.4 falls under the 0.01 cutoff after 72 coasting updates, or 17 braking ones.
               double keep = input < 0 ? 0.8 : 0.95;
               r *= keep;
               t *= keep;
               // Repeated multiplication never reaches 0, so the cutoff sets both to zero.
               if (r * r + t * t < 0.0001) {
                    r = t = 0;
               }
          }
     }

     /** Draws the trip and the fuel on the game screen. */
     public void renderOverlay(net.minecraft.client.Minecraft mc) {
          mc.q.b("Trip: " + trip, 4, 4, 0xFFFFFF);
          mc.q.b("Fuel: " + e, 4, 14, 0xFFFFFF);
     }

     @Override
     protected void Save(ady tag) {
          super.Save(tag);
          tag.a("Trip", trip);
     }

     @Override
     protected void Load(ady tag) {
          super.Load(tag);
          trip = tag.f("Trip");
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCDrive(player.ap, this);
     }
}
