/*
 * Holds a cart's slots in d, sized by a() at construction, plus its fuel counter e and the
 * direction b, c it keeps driving in. Each doUpdate takes the direction from r and t, checks for
 * an advanced detector rail, and burns a fuel item when e runs out. It then either stops, parking
 * the direction in temppushX and temppushZ, or spends one fuel and sets r and t along b, c.
 * Subclasses vary a(), getCon's container, the screen, the drops, and extra data through Load and
 * Save, which run after the shared fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The engine cart, base of every cart of the mod. Slots 0 to 2 hold its fuel; with fuel it drives
 * along the rails in its saved direction (b, c).
 */
public class entMCEngine extends ama implements io {

     /** The faces of a cart, for getTexture. */
     public enum SIDE {
          TOP, BOTTOM, FRONT, BACK, LEFT, RIGHT
     }

     protected aan[] d;
     /** Fuel left, in updates. */
     public int e;
     /** Direction of travel. */
     public double b, c;
     /** Direction kept while the cart stands still. */
     public double temppushX, temppushZ;
     public boolean disabled;
     /** Set when let go at an advanced detector rail, until the cart has left that rail. */
     private boolean leaving;
     public int fuse;

     public entMCEngine(xd world) {
          super(world);
          // The constructor calls a(), so an override cannot rely on the subclass's own fields,
          // which are not set yet. The shown overrides return constants or chestSize().
          d = new aan[a()];
     }

     public entMCEngine(xd world, double x, double y, double z, int fuel) {
          this(world);
          setPosition(x, y, z);
          e = fuel;
     }

     public aan getCartItem() {
          return new aan(mod_stevescarts.carts, 1, 0);
     }

     public boolean hasFuel() {
          return e > 0;
     }

     /** Burns a fuel item from the fuel slots once the fuel runs out. */
     protected void refuel() {
          // The loop stops as soon as e is positive, so at most one item burns per call, from the
          // lowest slot whose fuelValue is above zero.
          for (int i = 0; i < 3 && e <= 0; i++) {
               if (d[i] != null && SlotFuel.fuelValue(d[i]) > 0) {
                    e += SlotFuel.fuelValue(d[i]);
                    if (--d[i].a == 0) {
                         d[i] = null;
                    }
               }
          }
     }

     protected void spendFuel() {
          e--;
     }

     public void doUpdate(int x, int y, int z) {
          if (b == 0 && c == 0) {
               // Without a direction (never set off, or stopped from its screen) the cart stands.
               r = t = 0;
          } else if (Math.abs(r) + Math.abs(t) > 0.001) {
               b = r;
               c = t;
          }
          // An advanced detector rail with no detector manager under it holds the cart.
          if (k.a(x(), y(), z()) != mod_stevescarts.railDetectorAdv.bO || k.a(x(), y() - 1, z()) == mod_stevescarts.blockDetectorManager.bO) {
               // leaving clears only once the cart is off that rail, so a cart let go by
               // leaveCargo is not held again while still on it.
               leaving = false;
          } else if (!leaving) {
               // disabled stays true until leaveCargo clears it.
               disabled = true;
          }
          refuel();
          if (!hasFuel() || disabled) {
               // Stops and keeps the direction until it may run again.
               if (b != 0 || c != 0) {
                    // Without this guard, a second stopped update would overwrite the parked
                    // direction with 0, 0.
                    temppushX = b;
                    temppushZ = c;
                    b = c = 0;
               }
               r = t = 0;
               return;
          }
          // A cart with no direction spends no fuel.
          if (b != 0 || c != 0) {
               spendFuel();
               double len = Math.sqrt(b * b + c * c);
               // Speed grows by 0.04 per update up to getMaxSpeedRail(), giving 0.04, 0.08 and so
               // on from rest. An override returning 0 keeps r and t at zero while fuel is still
               // spent.
               double speed = Math.min(Math.sqrt(r * r + t * t) + 0.04, getMaxSpeedRail());
               // Dividing by len keeps only the direction of b, c. For example, b 3 and c 4 at
               // speed 0.1 give r 0.06 and t 0.08.
               r = b / len * speed;
               t = c / len * speed;
               if (U.nextInt(4) == 0) {
                    smoke();
               }
          }
     }

     /** Sets the direction away from the player when SaveDirectionOnActivate, and opens the screen. */
     public boolean doInteract(yw player) {
          if (SaveDirectionOnActivate()) {
               // The direction is the cart's o and q minus the player's, so a player at a smaller
               // o sends the cart toward a larger o.
               b = o - player.o;
               c = q - player.q;
          }
          ModLoader.openGUI(player, getGui(player));
          return true;
     }

     protected boolean SaveDirectionOnActivate() {
          return true;
     }

     public void turnback() {
          // The parked direction is flipped as well, so a stopped cart also resumes reversed.
          b = -b;
          c = -c;
          r = -r;
          t = -t;
          temppushX = -temppushX;
          temppushZ = -temppushZ;
     }

     /** Lets a cart held at an advanced detector rail go on in its kept direction. */
     public void leaveCargo() {
          disabled = false;
          leaving = true;
          // Restores the direction parked in doUpdate. disabled false lets the next update run,
          // and leaving stops the rail from holding the cart again at once.
          b = temppushX;
          c = temppushZ;
     }

     public int x() {
          return (int) Math.floor(o);
     }

     public int y() {
          return (int) Math.floor(p);
     }

     public int z() {
          return (int) Math.floor(q);
     }

     /** The block ahead in the direction of travel. */
     public bo getNextblock() {
          double dx = b, dz = c;
          // A stopped cart looks ahead in its parked direction. If that is also 0, 0, signum gives
          // 0 and the cart's own block is returned.
          if (dx == 0 && dz == 0) {
               dx = temppushX;
               dz = temppushZ;
          }
          // The larger component wins and ties go to x. For example, b -0.3 and c 0.2 give the
          // block at x() - 1.
          if (Math.abs(dx) >= Math.abs(dz)) {
               return bo.a(x() + (int) Math.signum(dx), y(), z());
          }
          return bo.a(x(), y(), z() + (int) Math.signum(dz));
     }

     public void addItemToChest(aan stack) {
          addItemToChest(stack, yu.class, SlotFuel.class);
     }

     /**
      * Stores the stack in this cart's slots of its container that are of validSlot's class, not of
      * invalidSlot's, and take the stack; lowers the stack's size in place.
      */
     public void addItemToChest(aan stack, Class validSlot, Class invalidSlot) {
          // A container built from new aak(null) is used only to read its slot list, so the
          // filters are those that getCon's container gives.
          dd con = getCon(new aak(null));
          // Pass 0 only tops up matching stacks and pass 1 only fills empty slots, so existing
          // stacks are filled before new slots are taken. Both passes follow container order.
          for (int pass = 0; pass < 2 && stack.a > 0; pass++) {
               for (yu slot : con.slots) {
                    // Slots of any other inventory, such as the player's slots in the container,
                    // are skipped. SlotFuel slots and those that reject the stack are skipped as
                    // well.
                    if (slot.inventory != this || !validSlot.isInstance(slot) || invalidSlot.isInstance(slot) || !slot.isItemValid(stack)) {
                         continue;
                    }
                    aan in = d[slot.index];
                    if (pass == 0 && in != null && in.a(stack)) {
                         // Room is the lower of d() and the item's maximum, minus what is held.
                         // For example, 60 held with a maximum of 64 and a stack of 10 moves 4 and
                         // leaves 6. A negative room is skipped by the n > 0 check.
                         int n = Math.min(stack.a, Math.min(d(), stack.getMaxStackSize()) - in.a);
                         if (n > 0) {
                              in.a += n;
                              stack.a -= n;
                         }
                    } else if (pass == 1 && in == null) {
                         // The whole remainder goes into the first empty slot, and the caller's
                         // stack is set to 0.
                         d[slot.index] = stack.k();
                         stack.a = 0;
                    }
                    if (stack.a == 0) {
                         return;
                    }
               }
          }
     }

     /** True for a slot that addItemToChest fills with any goods: a plain slot of the container. */
     public boolean isStorage(int i) {
          // Uses the same kind of throwaway container. An index with no slot of this cart gives
          // false, and so does a slot whose class is SlotFuel, SlotOnly or any other subclass of
          // yu.
          for (yu slot : getCon(new aak(null)).slots) {
               if (slot.inventory == this && slot.index == i) {
                    return slot.getClass() == yu.class;
               }
          }
          return false;
     }

     protected void dropItem(ArrayList items) {
          // Subclasses call super first and then add their own part. Slot stacks are moved into
          // the list and d is cleared, so nothing is listed twice.
          items.add(new aan(yr.az));
          items.add(new aan(mod_stevescarts.component, 1, 0));
          for (int i = 0; i < d.length; i++) {
               if (d[i] != null) {
                    items.add(d[i]);
                    d[i] = null;
               }
          }
     }

     @Override
     public void killMinecart() {
          ArrayList items = new ArrayList();
          // Gathers drops through the overridable dropItem(ArrayList), then drops each stack with
          // the single-stack dropItem before A().
          dropItem(items);
          for (Object item : items) {
               dropItem((aan) item);
          }
          A();
     }

     protected void smoke() {
          k.a("largesmoke", o, p + 0.8D, q, 0D, 0D, 0D);
     }

     protected int getTexture(SIDE side) {
          // The default texture is the face's position in SIDE, from TOP 0 to RIGHT 5.
          return side.ordinal();
     }

     protected void setTextureBounds(pb block) {
          block.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
     }

     protected boolean useLargeGui() {
          return false;
     }

     protected vp getGui(yw player) {
          return new guiMCEngine(player.ap, this);
     }

     protected dd getCon(aak player) {
          return new conMCEngine(player, this);
     }

     protected void Load(ady tag) {
     }

     protected void Save(ady tag) {
     }

     @Override
     protected void writeEntityToNBT(ady tag) {
          // Only filled slots are written, each tagged with its index as a byte.
          no items = new no();
          for (int i = 0; i < d.length; i++) {
               if (d[i] != null) {
                    ady item = new ady();
                    item.a("Slot", (byte) i);
                    d[i].b(item);
                    items.a(item);
               }
          }
          tag.a("Items", items);
          tag.a("Fuel", e);
          tag.a("PushX", b);
          tag.a("PushZ", c);
          tag.a("TempPushX", temppushX);
          tag.a("TempPushZ", temppushZ);
          tag.a("Disabled", disabled);
          // Save runs last, so subclass keys are written beside the shared ones.
          Save(tag);
     }

     @Override
     protected void readEntityFromNBT(ady tag) {
          no items = tag.n("Items");
          for (int i = 0; i < items.d(); i++) {
               ady item = (ady) items.a(i);
               // The & 255 reads the byte as 0 to 255, and each saved index has to stay below a().
               // Slots absent from the list keep the null they were built with.
               d[item.d("Slot") & 255] = aan.a(item);
          }
          e = tag.f("Fuel");
          b = tag.getDouble("PushX");
          c = tag.getDouble("PushZ");
          temppushX = tag.getDouble("TempPushX");
          temppushZ = tag.getDouble("TempPushZ");
          disabled = tag.o("Disabled");
          // Load runs after the shared fields are set, so a subclass may read them.
          Load(tag);
     }

     public int a() {
          return 3;
     }

     public aan k_(int slot) {
          return d[slot];
     }

     /**
      * Splits off up to amount from the slot. For example, 10 held and an amount of 4 returns 4
      * and leaves 6; an amount of 20 returns all 10 and empties the slot.
      */
     public aan a(int slot, int amount) {
          if (d[slot] == null) {
               return null;
          }
          aan taken = d[slot].k();
          taken.a = Math.min(amount, d[slot].a);
          d[slot].a -= taken.a;
          if (d[slot].a == 0) {
               d[slot] = null;
          }
          return taken;
     }

     public aan b(int slot) {
          aan stack = d[slot];
          d[slot] = null;
          return stack;
     }

     public void a(int slot, aan stack) {
          d[slot] = stack;
     }

     public String c() {
          return "Engine";
     }

     public int d() {
          // addItemToChest uses this as the stack cap, alongside each item's own maximum.
          return 64;
     }

     public void j() {
     }

     public boolean a_(yw player) {
          return !G;
     }

     public void e() {
     }

     public void f() {
     }
}
