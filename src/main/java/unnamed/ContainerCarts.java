/*
 * Builds the cart manager's slots from the TileEntityCarts state at construction: showList,
 * Recycler() and Upgrade() decide which slots exist. Slot 40 is the recycler's input or the
 * crafting result. In the other views, slots 0-38 only show stacks, and slotClick turns clicks on
 * recipe cells into navigation instead of item moves.
 */
package unnamed;

/**
 * The cart manager screen's container. The list has no slots. The recycler has slot 40 for what it
 * takes apart; the crafting and upgrade views show the recipe, the cost and what is lacking, and
 * crafting has the result in slot 40. The player's inventory comes last.
 */
public class ContainerCarts extends dd {
     private TileEntityCarts carts;

     public ContainerCarts(final aak inv, final TileEntityCarts carts) {
          this.carts = carts;
          if (carts.showList) {
               // The list view returns before addPlayerSlots, so it has no slots at all, not even
               // the player's.
               return;
          }
          if (carts.Recycler()) {
               addSlot(new yu(carts, 40, 48, 100) {
                    public boolean isItemValid(aan stack) {
                         return CartCreationObject.find(stack) != null;
                    }
               });
          } else {
               for (int i = 0; i < 39; i++) {
                    // Slots 0-8 form the 3x3 recipe at 118 + col * 18, 25 + row * 18. Slots 9-23
                    // and 24-38 form two 5-by-3 blocks starting at x 8 and x 143, both at y 100.
                    // For example, slot 30 gives (30 - 9) % 15 = 6, which is column 1, row 1, at
                    // 161, 118. Slot 39 is never added.
                    addSlot(new yu(carts, i, i < 9 ? 118 + i % 3 * 18 : (i < 24 ? 8 : 143) + (i - 9) % 15 % 5 * 18, i < 9 ? 25 + i / 3 * 18 : 100 + (i - 9) % 15 / 5 * 18));
               }
               if (!carts.Upgrade()) {
                    addSlot(new yu(carts, 40, 214, 43) {
                         public boolean isItemValid(aan stack) {
                              return false;
                         }

                         public aan getStack() {
                              // Shows the result only while canCraft is true. putStack ignores
                              // whatever is put in, and taking the result pays the cost through
                              // takeResult.
                              return carts.canCraft ? carts.getObject().getMainItem().k() : null;
                         }

                         public void putStack(aan stack) {
                         }

                         public void onPickupFromSlot(aan stack) {
                              carts.takeResult(inv);
                         }
                    });
               }
          }
          addPlayerSlots(inv, 48, 173);
     }

     /** Slots 0-38 only show; a recipe cell holding another object opens it when it is Enabled. */
     @Override
     public aan slotClick(int i, int button, yw player) {
          yu slot = (yu) slots.get(i);
          // Player slots and slot 40 go through super as usual. The carts' other slots never reach
          // super, so their stacks cannot be taken.
          if (slot.inventory != carts || slot.index == 40) {
               return super.slotClick(i, button, player);
          }
          Object[][] recipe = carts.getObject().getRecipe();
          // For example, slot 5 is row 1, column 2. The length checks allow short or ragged recipe
          // rows.
          int row = slot.index / 3, col = slot.index % 3;
          if (slot.index < 9 && row < recipe.length && col < recipe[row].length && recipe[row][col] instanceof CartCreationObject && ((CartCreationObject) recipe[row][col]).Enabled(carts)) {
               carts.loadObject((CartCreationObject) recipe[row][col]);
          }
          return player.ap.held;
     }
}
