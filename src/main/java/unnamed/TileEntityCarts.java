/*
 * The cart manager's state behind ContainerCarts. loadObject and the back and forward calls move
 * through a history of opened objects. updateObject either runs the recycler or rebuilds the
 * display slots from the current object against a player's inventory. Crafting pays the full raw
 * cost when the result is taken from slot 40, and setting shouldPay makes the next updateObject
 * take the cost once. Only Level and slot 40 are saved, because slots 0-38 are rebuilt by
 * updateObject.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The cart manager's state: its tier, the object shown and the objects opened since the list. Slots
 * 0-8 show the object's recipe, 9-23 its total cost, 24-38 what of it the player lacks; slot 40
 * holds the item put in the recycler.
 */
public class TileEntityCarts extends kw implements io {
     public int Level;
     public boolean showList = true;
     /**
      * Set when the object or the slots change, and cleared by updateObject.
      */
     public boolean dirty;
     public boolean canCraft;
     public boolean shouldPay;
     private aan[] items = new aan[41];
     private CartCreationObject object;
     private ArrayList<CartCreationObject> history = new ArrayList<CartCreationObject>();
     /**
      * The index of object within history; it is -1 only in the middle of a load from the list.
      */
     private int current;

     public CartCreationObject getObject() {
          return object;
     }

     /** Opens an object; one chosen in the list starts a new history. */
     public void loadObject(CartCreationObject obj) {
          if (showList) {
               // Together with the subList clear below, this empties the history: opening D from
               // the list turns [A, B, C] into [D], with current 0.
               current = -1;
          }
          // When opening from inside an object, entries ahead of current are dropped: [A, B, C] at
          // B, opening D, gives [A, B, D] at index 2.
          history.subList(current + 1, history.size()).clear();
          history.add(object = obj);
          current++;
          dirty = true;
     }

     public boolean Recycler() {
          // An identity check against the objects held by mod_stevescarts.
          return object == mod_stevescarts.recycler;
     }

     public boolean Upgrade() {
          return object == mod_stevescarts.upgrade2 || object == mod_stevescarts.upgrade3 || object == mod_stevescarts.upgrade4;
     }

     public boolean canBack() {
          return current > 0;
     }

     public boolean canForward() {
          return current < history.size() - 1;
     }

     public void goBack() {
          if (canBack()) {
               object = history.get(--current);
          }
     }

     public void goForward() {
          if (canForward()) {
               object = history.get(++current);
          }
     }

     private static boolean creative() {
          return ModLoader.getMinecraftInstance().c.h();
     }

     /**
      * Recycles what the recycler holds while its parts fit in the inventory; else shows the object's
      * recipe and cost against the inventory, after paying for an upgrade bought.
      */
     public void updateObject(aak inv) {
          dirty = false;
          inv.e = false;
          if (Recycler()) {
               // Each round first tests on a throwaway inventory that all parts fit, then gives
               // them and removes one item from slot 40. It stops when slot 40 empties or a part
               // would not fit. In creative mode both steps are skipped and the items are only
               // removed.
               while (items[40] != null && (creative() || giveParts(inv, false))) {
                    if (!creative()) {
                         giveParts(inv, true);
                    }
                    a(40, 1);
               }
               return;
          }
          ArrayList<aan> cost = object.getRequiredItems();
          if (shouldPay) {
               shouldPay = false;
               // Paying before the slots are filled makes the lacking view reflect the inventory
               // after payment.
               pay(inv, cost);
          }
          Object[][] recipe = object.getRecipe();
          for (int i = 0; i < 39; i++) {
               // Slots 0-8 mirror the recipe cells, with short rows giving null, and every slot up
               // to 38 is cleared first.
               items[i] = i < 9 && i / 3 < recipe.length && i % 3 < recipe[i / 3].length ? CartCreationObject.stackOf(recipe[i / 3][i % 3]) : null;
          }
          int left = 24;
          for (int i = 0; i < cost.size() && i < 15; i++) {
               aan need = cost.get(i);
               items[9 + i] = need;
               int have = inv.count(need);
               // The cost can hold several entries of one item, split by stack size, and inv.count
               // sees all of that item, so the amounts of earlier matching entries are subtracted
               // first. For example, with cost entries of 64 and 10 of one item and 70 held, the
               // second entry sees only 6, so 4 are listed as lacking in slot 24.
               for (int j = 0; j < i; j++) {
                    if (need.a(cost.get(j))) {
                         have -= cost.get(j).a;
                    }
               }
               if (have < need.a) {
                    items[left] = need.k();
                    // A negative remainder counts as nothing held, so the whole amount is listed
                    // as lacking.
                    items[left++].a = need.a - Math.max(have, 0);
               }
          }
          // left still equal to 24 means no entry was lacking. At most 15 cost entries are
          // checked.
          canCraft = creative() || left == 24;
     }

     /** The recipe's cells into the inventory, or into a copy of it when only testing that they fit. */
     private boolean giveParts(aak inv, boolean give) {
          aak to = inv;
          if (!give) {
               to = new aak(inv.player);
               for (int i = 0; i < inv.a(); i++) {
                    to.a[i] = inv.a[i] == null ? null : inv.a[i].k();
               }
          }
          boolean fit = true;
          for (Object[] row : CartCreationObject.find(items[40]).getRecipe()) {
               for (Object cell : row) {
                    // &= evaluates every add even after one fails, so a real give still adds each
                    // later part that fits.
                    fit &= cell == null || to.add(CartCreationObject.stackOf(cell));
               }
          }
          return fit;
     }

     /** Takes the cost out of the inventory (nothing in creative mode). */
     private void pay(aak inv, ArrayList<aan> cost) {
          // The creative test sits in the loop condition, so in creative mode nothing is taken.
          for (int c = 0; c < cost.size() && !creative(); c++) {
               aan need = cost.get(c);
               for (int i = 0, n = need.a; i < inv.a() && n > 0; i++) {
                    if (need.a(inv.k_(i))) {
                         // For example, needing 10 with 6 in slot 0 and 20 in slot 3, 6 are
                         // removed and then 4.
                         n -= inv.a(i, n).a;
                    }
               }
          }
     }

     /** The result was taken from slot 40: the cost is paid. */
     public void takeResult(aak inv) {
          pay(inv, object.getRequiredItems());
          updateObject(inv);
     }

     public int a() { return items.length; }
     public aan k_(int slot) { return items[slot]; }

     public aan a(int slot, int amount) {
          if (items[slot] == null) return null;
          aan taken = items[slot].k();
          taken.a = Math.min(amount, items[slot].a);
          items[slot].a -= taken.a;
          // Unlike the cargo manager, a count at or below zero empties the slot.
          if (items[slot].a <= 0) items[slot] = null;
          return taken;
     }

     public aan b(int slot) {
          aan s = items[slot];
          items[slot] = null;
          return s;
     }

     public void a(int slot, aan stack) { items[slot] = stack; }
     public String c() { return "Cart Manager"; }
     public int d() { return 64; }
     /**
      * Any change to these slots marks the view for rebuilding.
      */
     public void j() { dirty = true; }
     public boolean a_(yw player) { return true; }
     public void e() { }
     public void f() { }

     @Override
     public void writeToNBT(ady tag) {
          super.writeToNBT(tag);
          tag.a("Level", Level);
          no list = new no();
          if (items[40] != null) {
               // Slot 40 is written as the only entry of Items, and readFromNBT puts list entry 0
               // back there.
               list.a(items[40].b(new ady()));
          }
          tag.a("Items", list);
     }

     @Override
     public void readFromNBT(ady tag) {
          super.readFromNBT(tag);
          Level = tag.f("Level");
          no list = tag.n("Items");
          if (list.d() > 0) {
               items[40] = aan.a((ady) list.a(0));
          }
     }
}
