/*
 * A slot that takes a stack only when fuelValue for it is positive.
 */
package unnamed;

/** A fuel slot of a cart: it takes fuel only. */
public class SlotFuel extends yu {
     public SlotFuel(io inventory, int index, int x, int y) {
          super(inventory, index, x, y);
     }

     /** Updates of running that an item burns for; 0 for what is no fuel. */
     public static int fuelValue(aan stack) {
          // Only stacks whose c equals yr.m.bQ count. Every other stack gives 0, so isItemValid
          // refuses it.
          return stack.c == yr.m.bQ ? 3600 : 0;
     }

     @Override
     public boolean isItemValid(aan stack) {
          return fuelValue(stack) > 0;
     }
}
