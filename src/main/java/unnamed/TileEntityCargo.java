/*
 * The cargo manager's state: 27 slots, a linked cart and a direction. Each update moves at most
 * one stack between these slots and a disabled linked cart. When unloading it reads the cart from
 * slot 3; when loading it reads these slots from slot 0. As soon as an update moves nothing, the
 * cart is released with leaveCargo. Only the slots and unload are saved.
 */
package unnamed;

/** The cargo manager's inventory, and the cart it is linked to. */
public class TileEntityCargo extends kw implements io {
     private aan[] items = new aan[27];
     public entMCEngine cart;
     public int side;
     /** Moves the cart's goods into these slots; else these slots into the cart. */
     public boolean unload;

     /** Moves a stack a tick for the held cart, and lets it go once nothing more moves. */
     @Override
     public void updateEntity() {
          // Nothing happens until the cart is disabled. A pass that moves nothing, even because
          // the target is full, ends the link.
          if (cart != null && cart.disabled && !(unload ? move(cart, 3, this) : move(this, 0, cart))) {
               cart.leaveCargo();
               cart = null;
          }
     }

     /**
      * Moves what fits of the first stack of from's slots (start on) into to: into the cart by
      * addItemToChest, out of the cart from its storage slots only; true when some moved.
      */
     private boolean move(io from, int start, io to) {
          for (int i = start; i < from.a(); i++) {
               aan stack = from.k_(i);
               // When reading from the cart, slots for which isStorage is false are skipped.
               if (stack == null || from == cart && !cart.isStorage(i)) {
                    continue;
               }
               int size = stack.a;
               if (to == cart) {
                    // The cart decides how much it takes; the size check below is the only sign
                    // that anything went in.
                    cart.addItemToChest(stack);
               } else {
                    // Pass 0 tops up matching stacks, and pass 1 puts the remainder whole into the
                    // first empty slot, so merging always comes before using new slots.
                    for (int pass = 0; pass < 2; pass++) {
                         for (int j = 0; j < to.a() && stack.a > 0; j++) {
                              aan in = to.k_(j);
                              if (pass == 0 && in != null && in.a(stack)) {
                                   // Limited by both to.d() and the stack's own maximum. For
                                   // example, with limits of 64, a slot holding 50 and 30 to move,
                                   // 14 go in and 16 stay. The max(0) keeps an over-full slot from
                                   // taking a negative amount.
                                   int moved = Math.max(0, Math.min(stack.a, Math.min(to.d(), stack.getMaxStackSize()) - in.a));
                                   in.a += moved;
                                   stack.a -= moved;
                              } else if (pass == 1 && in == null) {
                                   to.a(j, stack.k());
                                   stack.a = 0;
                              }
                         }
                    }
               }
               if (stack.a == 0) {
                    // A fully moved stack empties its source slot.
                    from.a(i, null);
               }
               if (stack.a != size) {
                    // Stops at the first stack that moved even partly, so one stack moves per
                    // update. A stack that could not move at all lets the loop try the next slot.
                    return true;
               }
          }
          return false;
     }

     @Override
     public void writeToNBT(ady tag) {
          super.writeToNBT(tag);
          no list = new no();
          for (int i = 0; i < items.length; i++) {
               if (items[i] != null) {
                    ady item = new ady();
                    item.a("Slot", (byte) i);
                    items[i].b(item);
                    list.a(item);
               }
          }
          tag.a("Items", list);
          tag.a("Unload", unload);
     }

     @Override
     public void readFromNBT(ady tag) {
          super.readFromNBT(tag);
          no list = tag.n("Items");
          for (int i = 0; i < list.d(); i++) {
               ady item = (ady) list.a(i);
               // The & 255 undoes the sign of the byte written in writeToNBT, so slot numbers read
               // back as 0-255.
               items[item.d("Slot") & 255] = aan.a(item);
          }
          unload = tag.o("Unload");
     }

     public int a() {
          return items.length;
     }

     public aan k_(int slot) {
          return items[slot];
     }

     public aan a(int slot, int amount) {
          // Splits a slot. For example, a slot holding 10 returns 4 when asked for 4 and keeps 6;
          // asked for 15, it returns 10 and is emptied.
          if (items[slot] == null) {
               return null;
          }
          aan taken = items[slot].k();
          taken.a = Math.min(amount, items[slot].a);
          items[slot].a -= taken.a;
          if (items[slot].a == 0) {
               items[slot] = null;
          }
          return taken;
     }

     public aan b(int slot) {
          aan stack = items[slot];
          items[slot] = null;
          return stack;
     }

     public void a(int slot, aan stack) {
          items[slot] = stack;
     }

     public String c() {
          return "Cargo Manager";
     }

     public int d() {
          // This limit is what move reads as to.d() when filling these slots.
          return 64;
     }

     public void j() {
     }

     public boolean a_(yw player) {
          return true;
     }

     public void e() {
     }

     public void f() {
     }
}
