/*
 * Stores the chosen carts as flags indexed by position in Forge's list of cart items. shiftValue
 * toggles one flag, and getValue by item first finds the item's position. NBT stores each flag
 * under "Cart" plus its index.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Arrays;

/** The detector manager's choice of carts. */
public class TileEntityDetector extends kw {
     private boolean[] values = new boolean[0];

     public aan[] getList() {
          return (aan[]) MinecraftForge.getAllCartItems().toArray(new aan[0]);
     }

     public boolean getValue(int index) {
          // Positions past the end of the array read as unchosen, so the array only needs to grow
          // when a flag is first set.
          return index < values.length && values[index];
     }

     public void shiftValue(int index) {
          if (index >= values.length) {
               // For example, with length 2, shiftValue(4) grows the array to 5 with the new
               // entries false, then sets entry 4 to true.
               values = Arrays.copyOf(values, index + 1);
          }
          values[index] = !values[index];
     }

     /** Whether a cart of that item is chosen. */
     public boolean getValue(aan item) {
          aan[] list = getList();
          for (int i = 0; i < list.length; i++) {
               // The first list entry for which list[i].a(item) holds decides; no match means not
               // chosen.
               if (list[i].a(item)) {
                    return getValue(i);
               }
          }
          return false;
     }

     @Override
     public void writeToNBT(ady tag) {
          super.writeToNBT(tag);
          for (int i = 0; i < values.length; i++) {
               tag.a("Cart" + i, values[i]);
          }
     }

     @Override
     public void readFromNBT(ady tag) {
          super.readFromNBT(tag);
          // Sized to the current cart list, so flags past its length are not read back, and flags
          // follow positions rather than carts.
          values = new boolean[getList().length];
          for (int i = 0; i < values.length; i++) {
               values[i] = tag.o("Cart" + i);
          }
     }
}
