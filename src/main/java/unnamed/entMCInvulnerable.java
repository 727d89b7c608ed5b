/*
 * A constructor cart whose shield flag decides whether attacks reach the inherited handling at
 * all. The flag is on by default and kept in saves under "Shield". Its drops add one component to
 * the inherited ones.
 */
package unnamed;

import java.util.ArrayList;

public class entMCInvulnerable extends entMCConstructor implements io {

     public entMCInvulnerable(xd world, double x, double y, double z, int fuel) {
          super(world, x, y, z, fuel);
     }

     public entMCInvulnerable(xd world) {
          super(world);
     }

     @Override
     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 23);
     }

     @Override
     protected void dropItem(ArrayList items) {
          super.dropItem(items);
          items.add(new aan(mod_stevescarts.component, 1, 25));
     }

     /** While the shield is up nothing harms or breaks the cart. */
     public boolean shield = true;

     @Override
     public boolean attackEntityFrom(nn source, int damage) {
          // The order of the && matters: with the shield up, super is never called and the attack
          // reports false.
          return !shield && super.attackEntityFrom(source, damage);
     }

     @Override
     protected void Save(ady tag) {
          super.Save(tag);
          tag.a("Shield", shield);
     }

     @Override
     protected void Load(ady tag) {
          super.Load(tag);
          shield = tag.o("Shield");
     }

     @Override
     protected vp getGui(yw player) {
          return new guiMCInvulnerable(player.ap, this);
     }
}
