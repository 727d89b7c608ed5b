/*
 * A farm cart that tills, plants, harvests and fertilizes the 3x3 of ground in front of it. Each
 * update it tops up its water and fert stores from slots 3 and 4. Then, when fuelled and not
 * disabled, it either counts workingTime down or calls work. work does the first job farm finds,
 * sets isWorking and a delay of 200, and so stops the cart. With no job left it clears isWorking
 * and gives each spot a chance to grow. water and fert are saved with the cart.
 */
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
     /** Set while it works on a spot; the cart stands still meanwhile. */
     protected boolean isWorking;
     protected double workingTime;

     /** Takes water from a water bucket in slot 3 and fertilizer from slot 4, then works. */
     @Override
     public void doUpdate(int x, int y, int z) {
          super.doUpdate(x, y, z);
          // A bucket adds 500 only while water is at most 2000, so water tops out at 2500. The
          // slot gets yr.aw in place of the bucket.
          if (d[3] != null && d[3].c == yr.ax.bQ && water <= 2000) {
               water += 500;
               d[3] = new aan(yr.aw);
          }
          int amount = d[4] == null ? 0 : conMCWood.fertilizer(d[4]);
          // fert gains four per unit and never passes 2304. A bone (3 units) is taken only while
          // fert is at most 2292, and a 1-unit item only while fert is at most 2300.
          if (amount > 0 && fert <= 4 * (576 - amount)) {
               fert += 4 * amount;
               if (--d[4].a == 0) {
                    d[4] = null;
               }
          }
          if (hasFuel() && !disabled) {
               // A job's 200 means ten updates of 20 before the next work.
               if (workingTime <= 0) {
                    work();
               } else {
                    workingTime -= 20;
               }
          }
     }

     /** Does one job on the 3x3 below the block ahead; with none left, fertilizes young crops there. */
     protected void work() {
          bo next = getNextblock();
          int x = (int) next.a;
          // The ground is one below the block ahead; farm handles the crops at y + 1.
          int y = (int) next.b - 1;
          int z = (int) next.c;
          // isWorking is cleared before the scan, so the cart moves on once no spot has a job.
          isWorking = false;
          for (int dx = -1; dx <= 1; dx++) {
               for (int dz = -1; dz <= 1; dz++) {
                    // Spots are scanned x - 1 to x + 1 outer and z inner, and only the first spot
                    // with a job is handled per call.
                    if (farm(x + dx, y, z + dz)) {
                         isWorking = true;
                         workingTime = 200;
                         if (mod_stevescarts.useFarmSound) {
                              k.a(this, "step.grass", 0.5F, 1.0F);
                         }
                         return;
                    }
               }
          }
          // This is reached only when none of the nine spots had a job.
          for (int dx = -1; dx <= 1; dx++) {
               for (int dz = -1; dz <= 1; dz++) {
                    fertilize(x + dx, y, z + dz);
               }
          }
     }

     /** Grows the young crops on the ground at x, y, z a stage now and then, using fertilizer. */
     protected void fertilize(int x, int y, int z) {
          int meta = k.e(x, y + 1, z);
          // Each call, a crop below stage 7 has a 1 in 20 chance to grow one stage at the cost of
          // one fert. Stage 7 is also the harvest threshold in farm.
          if (k.a(x, y + 1, z) == pb.az.bO && meta < 7 && fert > 0 && U.nextInt(20) == 0) {
               k.f(x, y + 1, z, meta + 1);
               fert--;
          }
     }

     /**
      * Tills grass or dirt into farmland with water, plants seeds on farmland and harvests ripe wheat
      * into storage, on the ground at x, y, z; true when it did.
      */
     protected boolean farm(int x, int y, int z) {
          int ground = k.a(x, y, z);
          int above = k.a(x, y + 1, z);
          int meta = k.e(x, y + 1, z);
          // Tilling needs id 0 above and costs 10 water; with less than 10 water this spot has no
          // job.
          if ((ground == pb.u.bO || ground == pb.v.bO) && above == 0 && water >= 10) {
               k.g(x, y, z, pb.aA.bO);
               water -= 10;
               return true;
          }
          // Seeds come only from slots 5 to 8, the first filled one first. The loop condition also
          // skips the whole search unless the ground is pb.aA with id 0 above.
          for (int i = 5; i < 9 && ground == pb.aA.bO && above == 0; i++) {
               if (d[i] != null && d[i].c == yr.R.bQ) {
                    k.g(x, y + 1, z, pb.az.bO);
                    if (--d[i].a == 0) {
                         d[i] = null;
                    }
                    return true;
               }
          }
          if (above == pb.az.bO && meta >= 7) {
               // Drops go to storage first, and what does not fit is dropped in the world before
               // the crop block is set to id 0.
               for (Object drop : pb.az.getBlockDropped(k, x, y + 1, z, meta, 0)) {
                    addItemToChest((aan) drop);
                    if (((aan) drop).a > 0) {
                         dropItem((aan) drop);
                    }
               }
               k.g(x, y + 1, z, 0);
               return true;
          }
          return false;
     }

     @Override
     public float getMaxSpeedRail() {
          // With isWorking set the cap is 0, so the engine update keeps r and t at zero.
          return isWorking ? 0 : super.getMaxSpeedRail();
     }

     @Override
     public int a() {
          // Three fuel slots, six filtered slots (3 to 8) and ten storage slots (9 to 18).
          return 19;
     }

     @Override
     protected boolean useLargeGui() {
          return true;
     }

     @Override
     protected dd getCon(aak player) {
          return new conMCFarm(player, this);
     }

     @Override
     protected void Load(ady tag) {
          super.Load(tag);
          water = tag.f("water");
          fert = tag.f("fert");
     }

     @Override
     protected void Save(ady tag) {
          super.Save(tag);
          tag.a("water", water);
          tag.a("fert", fert);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCFarm(player.ap, this);
     }
}
