/*
 * A node of the crafting tree that the cart manager browses: it holds a result and a grid whose
 * cells may name other objects. A tree is therefore built bottom-up, with earlier objects passed
 * into later grids. Construction can register a workbench recipe and add the object to crafted,
 * which find searches for the recycler. The positional constructors also add it to objects, whose
 * coordinate bounds size the tree view. getRequiredItems walks the grid recursively to total the
 * raw cost, and Enabled and nextEnabled compare the object's level with a TileEntityCarts tier.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One object of the crafting tree: its result, its recipe grid (cells of items, blocks, stacks or
 * other objects), and, for the objects shown at the cart manager, its place, parent and tier.
 */
public class CartCreationObject {

     /** The objects shown in the tree, in the order they were made. */
     public static ArrayList<CartCreationObject> objects = new ArrayList<CartCreationObject>();
     /** The objects crafted at the workbench, which the recycler takes apart. */
     private static ArrayList<CartCreationObject> crafted = new ArrayList<CartCreationObject>();

     private aan item;
     private Object[][] recipe;
     private int x, y;
     private CartCreationObject parent;
     private boolean swap;
     /**
      * Compared with the manager's Level, so level 0 objects are enabled from tier 0 on.
      */
     private int level;

     public CartCreationObject(aan item, Object[][] recipe) {
          // The two-argument form is craftable but never enters objects, so it has no place in the
          // tree.
          this(item, recipe, true);
     }

     /** With craftable true the object's recipe is added to the workbench. */
     public CartCreationObject(aan item, Object[][] recipe, boolean craftable) {
          this.item = item;
          this.recipe = recipe;
          if (craftable) {
               // An object built with craftable false never enters crafted, so find never returns
               // it and the recycler slot refuses its result.
               addRecipe();
               crafted.add(this);
          }
     }

     public CartCreationObject(aan item, Object[][] recipe, boolean craftable, int x, int y, CartCreationObject parent, int level) {
          this(item, recipe, craftable);
          this.x = x;
          this.y = y;
          this.parent = parent;
          this.level = level;
          // All positional constructors end in this one, so objects keeps the order of
          // construction.
          objects.add(this);
     }

     public CartCreationObject(aan item, Object[][] recipe, int x, int y, CartCreationObject parent) {
          this(item, recipe, true, x, y, parent, 0);
     }

     public CartCreationObject(aan item, Object[][] recipe, int x, int y, CartCreationObject parent, boolean swap) {
          this(item, recipe, x, y, parent, swap, 0);
     }

     public CartCreationObject(aan item, Object[][] recipe, int x, int y, CartCreationObject parent, boolean swap, int level) {
          this(item, recipe, true, x, y, parent, level);
          this.swap = swap;
     }

     public CartCreationObject(aan item, Object[][] recipe, int x, int y, CartCreationObject parent, int level) {
          this(item, recipe, true, x, y, parent, level);
     }

     /** The grid as a shaped recipe: one key letter per filled cell, another object's cell standing for its result. */
     private void addRecipe() {
          ArrayList args = new ArrayList();
          ArrayList keys = new ArrayList();
          char key = 'A';
          // For example, rows {a, null, b} and {c} become the lines "A B" and "C", followed by
          // 'A', a, 'B', b, 'C', c. Each filled cell gets its own letter even when two cells hold
          // the same thing, and rows may differ in length.
          for (Object[] row : recipe) {
               String line = "";
               for (Object cell : row) {
                    if (cell == null) {
                         line += " ";
                    } else {
                         line += key;
                         keys.add(key++);
                         // An object cell is keyed to that object's result, so the workbench asks
                         // for the crafted part, not its ingredients.
                         keys.add(cell instanceof CartCreationObject ? ((CartCreationObject) cell).getMainItem() : cell);
                    }
               }
               args.add(line);
          }
          args.addAll(keys);
          ModLoader.addRecipe(item, args.toArray());
     }

     public aan getMainItem() {
          return item;
     }

     public Object[][] getRecipe() {
          return recipe;
     }

     public String getName() {
          String name = ModLoader.getName(item);
          // Falls back to item.a().a(item) when ModLoader returns no name.
          return name != null ? name : item.a().a(item);
     }

     public CartCreationObject getParent() {
          return parent;
     }

     public int X() {
          return x;
     }

     public int Y() {
          return y;
     }

     public boolean swapLineOrder() {
          return swap;
     }

     public int getLevel() {
          return level;
     }

     public boolean Visible(TileEntityCarts carts) {
          return true;
     }

     public boolean Enabled(TileEntityCarts carts) {
          // For example, at carts.Level 1, levels 0 and 1 are enabled and level 2 is the next one.
          return level <= carts.Level;
     }

     public boolean nextEnabled(TileEntityCarts carts) {
          return level == carts.Level + 1;
     }

     /** The raw items of the whole tree under this object, merged into stacks. */
     public ArrayList<aan> getRequiredItems() {
          ArrayList<aan> items = new ArrayList<aan>();
          for (Object[] row : recipe) {
               for (Object cell : row) {
                    // A nested object counts as everything its own grid needs, all the way down,
                    // instead of as its own result.
                    if (cell instanceof CartCreationObject) {
                         for (aan part : ((CartCreationObject) cell).getRequiredItems()) {
                              addStack(items, part);
                         }
                    } else if (cell != null) {
                         // Each plain cell adds exactly one of what it stands for, as given by
                         // stackOf.
                         addStack(items, stackOf(cell));
                    }
               }
          }
          return items;
     }

     /** One of what a recipe cell stands for (another object's cell: its result), or null. */
     public static aan stackOf(Object cell) {
          if (cell instanceof CartCreationObject) {
               return ((CartCreationObject) cell).item.k();
          }
          // A yr or pb cell gives a new aan with count 1. Any other non-null cell must be an aan,
          // or the cast throws ClassCastException.
          return cell instanceof yr ? new aan((yr) cell, 1) : cell instanceof pb ? new aan((pb) cell, 1) : cell == null ? null : ((aan) cell).k();
     }

     /** The object crafted at the workbench whose result the stack is, or null. */
     public static CartCreationObject find(aan stack) {
          for (CartCreationObject o : crafted) {
               // A linear search in construction order; the first object for which item.a(stack)
               // holds wins.
               if (o.item.a(stack)) {
                    return o;
               }
          }
          return null;
     }

     private static void addStack(ArrayList<aan> items, aan stack) {
          for (aan in : items) {
               // Tops up existing entries for which in.a(stack) holds, up to getMaxStackSize, and
               // keeps any rest as a new entry. With a limit of 64, adding 10 to an entry of 60
               // gives 64 plus a new entry of 6. The count of the passed stack is lowered as it is
               // spent.
               if (in.a(stack) && in.a < in.getMaxStackSize()) {
                    int n = Math.min(stack.a, in.getMaxStackSize() - in.a);
                    in.a += n;
                    stack.a -= n;
               }
          }
          if (stack.a > 0) {
               items.add(stack);
          }
     }

     public static int getMinX() {
          // Starting at 0 keeps the origin inside the range. For example, x values 3 and 5 give
          // min 0 and max 5, and an empty objects list gives 0.
          int min = 0;
          for (CartCreationObject o : objects) {
               min = Math.min(min, o.x);
          }
          return min;
     }

     public static int getMaxX() {
          int max = 0;
          for (CartCreationObject o : objects) {
               max = Math.max(max, o.x);
          }
          return max;
     }

     public static int getMinY() {
          int min = 0;
          for (CartCreationObject o : objects) {
               min = Math.min(min, o.y);
          }
          return min;
     }

     public static int getMaxY() {
          int max = 0;
          for (CartCreationObject o : objects) {
               max = Math.max(max, o.y);
          }
          return max;
     }
}
