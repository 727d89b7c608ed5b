package unnamed;

import forge.MinecraftForge;

/** The detector manager's choice of carts. */
public class TileEntityDetector extends kw {
     private boolean[] values = new boolean[0];

     public aan[] getList() {
          return (aan[]) MinecraftForge.getAllCartItems().toArray(new aan[0]);
     }

     public boolean getValue(int index) {
          return index < values.length && values[index];
     }

     public void shiftValue(int index) {
     }

     public boolean getValue(aan item) {
          return false;
     }
}
