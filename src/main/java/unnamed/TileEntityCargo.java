package unnamed;

/** The cargo manager's inventory, and the cart it is linked to. */
public class TileEntityCargo extends kw {
     private aan[] items = new aan[27];
     public entMCEngine cart;
     public int side;

     public int a() {
          return items.length;
     }

     public aan k_(int slot) {
          return items[slot];
     }
}
