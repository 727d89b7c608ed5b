/*
 * An item whose damage value picks the cart: both the value from b and the cartNames entry follow
 * the damage. Used on a block, it asks Forge for the cart class that belongs to the stack and
 * builds that cart there by reflection.
 */
package unnamed;

import forge.ITextureProvider;
import forge.MinecraftForge;

public class ItemCarts extends yr implements ITextureProvider {
    public ItemCarts(int id)
    {
        super(id);
        a(true);
        g(0);
    }

    /**
     * Indexed by damage value, in the order the carts are registered with Forge.
     */
    public static String[] cartNames = {"Engine Cart", "Chest Cart", "Large Chest Cart", "Huge Chest Cart",
    		"Builder Cart", "Mining Cart", "Mining Cart with Chest", "Travel Cart", "Control Cart", "Hybrid Cart",
    		"Torch Cart", "TNT Cart", "AI Mining Cart", "Drive Cart", "Cleaner Cart", "Turret Cart",
    		"Hybrid Chest Cart", "Large Hybrid Chest Cart", "Liquid Sensor Cart", "Farm Cart", "Rail Remover Cart",
    		"Constructor Cart", "Wood Cutter Cart", "Invulnerable Cart", "Sniper Cart"};

    public int b(int damage)
    {
    	// For example, damage 0 gives 224 and damage 24 gives 248.
    	return 224 + damage;
    }

    public String getTextureFile()
    {
        return "/steve/carts.png";
    }

    public String a(aan itemstack)
    {
    	return super.e() + "." + itemstack.i();
    }

    /**
     * Used on a rail, places the cart that Forge registered for this damage and uses up the item.
     */
    public boolean a(aan itemstack, yw player, xd world, int x, int y, int z, int side)
    {
        Class cart = MinecraftForge.getCartClassForItem(itemstack);
        // Returns false without using the item when aez.h is false for the block or Forge has no
        // cart class for this stack.
        if (!aez.h(world, x, y, z) || cart == null)
        {
            return false;
        }
        try
        {
            // The cart class needs a public (xd, double, double, double, int) constructor. The
            // cart is placed at the block's centre in x and z, with 0 as the last argument.
            world.a((nn) cart.getConstructor(xd.class, double.class, double.class, double.class, int.class)
                    .newInstance(world, x + 0.5D, (double) y, z + 0.5D, 0));
        }
        catch (Exception e)
        {
            // Any reflection failure, including a missing constructor, becomes an unchecked
            // RuntimeException rather than a false return.
            throw new RuntimeException(e);
        }
        // Lowered only after the cart has been added to the world.
        itemstack.a--;
        return true;
    }
}
