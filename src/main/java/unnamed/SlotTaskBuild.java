/*
 * A slot whose test is also static, so the same rule can be applied where there is no slot.
 */
package unnamed;

/** A blueprint slot of a build task: it takes blocks, and digging tools that clear their cell. */
public class SlotTaskBuild extends yu {
     public SlotTaskBuild(io inventory, int index, int x, int y) {
          super(inventory, index, x, y);
     }

     public static boolean isValid(aan stack) {
          // Accepts a stack when stack.c is below 256, or when stack.a() is a da.
          return stack.c < 256 || stack.a() instanceof da;
     }

     @Override
     public boolean isItemValid(aan stack) {
          return isValid(stack);
     }
}
