package unnamed;

import forge.ITextureProvider;

public class ItemCartComponent extends yr implements ITextureProvider {

    public ItemCartComponent(int id)
    {
        super(id);
        a(true);
        g(0);
    }

    /**
     * Indexed by damage in b(int); entries 14 to 16 share one name.
     */
    public static String[] cartNames = {"Engine", "Track dispenser", "Mining gadget", "Advanced engine", "Steering gear", 
    		"Solar panel", "Simple PCB", "Torch rack", "Cleaning gadget", "Shooting station", "Control panel", 
    		"Liquid sensor", "Farming set", "Wood cutting set", "Damaged rail", "Damaged rail", "Damaged rail",
    		"Advanced core", "Advanced PCB", "Advanced storage", "Advanced device", "Recycler", "Upgrade to tier 2",
    		"Upgrade to tier 3", "Upgrade to tier 4", "Divine Shield", "Mob detector"};
    
    public int b(int damage)
    {
    	// Any damage outside 0 to 26 throws here, although name is unused.
    	String name = cartNames[damage];
    	// Icon index counts down from 223: damage 0 gives 223, damage 26 gives 197.
    	return 223-damage;
    }

    public String getTextureFile()
    {
        return "/steve/carts.png";
    }

    public String a(aan itemstack)
    {
    	return super.e() + "." + itemstack.i();
    }

}
