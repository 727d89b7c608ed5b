package unnamed;

/** The cart manager's state: its tier, the object shown and the result slot. */
public class TileEntityCarts extends kw {
     public int Level;
     public boolean showList = true;
     public boolean dirty;
     public boolean canCraft;
     public boolean shouldPay;
     private aan[] items = new aan[41];
     private CartCreationObject object;

     public CartCreationObject getObject() {
          return object;
     }

     public void loadObject(CartCreationObject obj) {
          object = obj;
     }

     public aan k_(int slot) {
          return items[slot];
     }

     public boolean Recycler() {
          return object == mod_stevescarts.recycler;
     }

     public boolean Upgrade() {
          return object == mod_stevescarts.upgrade2 || object == mod_stevescarts.upgrade3 || object == mod_stevescarts.upgrade4;
     }

     public boolean canBack() {
          return false;
     }

     public boolean canForward() {
          return false;
     }

     public void goBack() {
     }

     public void goForward() {
     }

     public void updateObject(aak inv) {
     }

     @Override
     public void writeToNBT(ady tag) {
          super.writeToNBT(tag);
          tag.a("Level", Level);
     }

     @Override
     public void readFromNBT(ady tag) {
          super.readFromNBT(tag);
          Level = tag.f("Level");
     }
}
