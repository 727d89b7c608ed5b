/*
 * Runs a turret cart that, at most once every eleven Shoot calls while it has fuel, picks the
 * first visible entity whose category is enabled and fires at it, using up one yr.l item. The
 * three categories named in options are kept as bits of optionState, which Load and Save persist.
 * getTarget tests those bits through optionSelected, canSee checks the line of sight, and
 * shootArrow aims and spawns the arrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class entMCSniper extends entMCTurret implements io {

     public entMCSniper(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
          loadOptions();
     }

     public entMCSniper(xd world) {
          super(world);
          loadOptions();
     }

     private void loadOptions() {
          options = new ArrayList();
          options.add("Monsters");
          options.add("Animals");
          options.add("Villagers");
     }
     public ArrayList options;
     public byte optionState;

     public boolean optionSelected(int index) {
          // The index is the position in options. For example, optionState 5 (binary 101) enables
          // Monsters and Villagers but not Animals.
          return (optionState & (1 << index)) >> index != 0;
     }

     public void setOption(int index, boolean state) {
          if (state) {
               optionState |= (1 << index);
          } else {
               optionState &= ~(1 << index);
          }
     }

     @Override
     protected void Shoot() {
          // Reset to 10, arrowTick counts down through ten calls, so the eleventh call tries to
          // fire. Without fuel the method returns before the reset and tries again on the next
          // call.
          if (arrowTick > 0) {
               arrowTick--;
          } else {
               if (!hasFuel()) {
                    return;
               }
               nn target = getTarget();
               if (target != null) {
                    boolean hasArrow = false;
                    // Takes one item from the first of slots 3 to 11 whose item matches yr.l. A
                    // stack that reaches 0 is set to null.
                    for (int slot = 3; slot < 12; ++slot) {
                         if (d[slot] != null && d[slot].a().bQ == yr.l.bQ) {
                              d[slot].a--;
                              if (d[slot].a == 0) {
                                   d[slot] = null;
                              }
                              hasArrow = true;
                              break;
                         }
                    }
                    if (hasArrow) {
                         shootArrow(target);
                    } else {
                         k.g(1001, (int) o, (int) p, (int) q, 0);
                    }
               }
               arrowTick = 10;
          }
     }
     private bq sorter = new bq(null, this);

     @SuppressWarnings("unchecked")
     public nn getTarget() {
          int targetDistance = 16;
          // Candidates are the nn entities within y.b(16, 4, 16). Because the first match is
          // returned, the order set by sorter decides which target wins.
          List entities = k.a(nn.class, y.b(targetDistance, 4D, targetDistance));

          Collections.sort(entities, sorter);

          Iterator itt = entities.iterator();
          while (itt.hasNext()) {
               nn target = (nn) itt.next();
               if (target == this) {
                    continue;
               }
               if (target instanceof yw) {
                    continue;
               }
               if (!canSee(target)) {
                    continue;
               }

               // Option 0 covers yy, ajn, ui, aja and el, except jg. Option 1 covers bc, except a
               // wd whose G_() is true. Option 2 covers akm and ed.
               if ((((target instanceof yy || target instanceof ajn || target instanceof ui || target instanceof aja || target instanceof el) && !(target instanceof jg) && optionSelected(0)) || ((target instanceof bc && (!(target instanceof wd) || !((wd) target).G_()) && optionSelected(1))) || ((target instanceof akm || target instanceof ed) && optionSelected(2)))) {
                    return target;
               }
          }

          return null;
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 24);
     }

     public boolean canSee(nn target) {
          if (target == null) {
               return false;
          }
          // The target counts as visible when the trace between the cart's I() height and the
          // target's I() height returns null.
          return (k.a(bo.b(o, p + I(), q), bo.b(target.o, target.p + target.I(), target.q)) == null);
     }

     public void shootArrow(nn target) {
          if (target == null) {
               return;
          }
          nm arrow = new nm(k);
          arrow.a = true;
          arrow.p = p + I() - 0.10000000149011612D;
          double disX = target.o - o;
          // Aims 0.7 below the target's I() height, starting 0.1 below the cart's.
          double disY = (target.p + target.I()) - 0.699999988079071D - arrow.p;
          double disZ = target.q - q;
          double dis = gk.a(disX * disX + disZ * disZ);
          // When the target is almost straight above or below, the heading and launch setup are
          // skipped, but the sound still plays and the arrow is still spawned.
          if (dis >= 1e-07D) {
               float theta = (float) (Math.atan2(disZ, disX) * 180D / Math.PI) - 90F;
               float phi = (float) -(Math.atan2(disY, dis) * 180D / Math.PI);
               double disPX = disX / dis;
               double disPZ = disZ / dis;
               // The arrow starts 1.5 blocks out toward the target, set to theta and phi.
               arrow.c(o + disPX * 1.5, arrow.p, q + disPZ * 1.5, theta, phi);
               arrow.H = 0.0F;
               // Adds lift of a fifth of the horizontal distance, so a target 10 blocks away is
               // aimed 2 blocks higher.
               float disD5 = (float) dis * 0.2F;
               arrow.a(disX, disY + disD5, disZ, 1.6F, 12F);
          }
          // The last value is 1 divided by a random number from 0.8 to 1.2, which gives about 0.83
          // to 1.25.
          k.a(this, "random.bow", 1.0F, 1.0F / (U.nextFloat() * 0.4F + 0.8F));
          k.a(arrow);
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCSniper(player.ap, this);
     }

     @Override
     public float I() {
          return 1.0F;
     }

     @Override
     protected void Load(ady nbttagcompound) {
          super.Load(nbttagcompound);
          optionState = nbttagcompound.d("optionState");
     }

     @Override
     protected void Save(ady nbttagcompound) {
          super.Save(nbttagcompound);
          nbttagcompound.a("optionState", optionState);
     }

     @Override
     protected int getTexture(SIDE side) {

          if (side == entMCEngine.SIDE.TOP) {
               return 91;
          } else if (side == entMCEngine.SIDE.RIGHT) {
               return 92;
          } else if (side == entMCEngine.SIDE.LEFT) {
               return 94;
          }

          return super.getTexture(side);
     }
}
