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
     * Indexed by j in b(int); entries 14 to 16 share one name.
     */
    public static String[] cartNames = {"Engine", "Track dispenser", "Mining gadget", "Advanced engine", "Steering gear", 
    		"Solar panel", "Simple PCB", "Torch rack", "Cleaning gadget", "Shooting station", "Control panel", 
    		"Liquid sensor", "Farming set", "Wood cutting set", "Damaged rail", "Damaged rail", "Damaged rail",
    		"Advanced core", "Advanced PCB", "Advanced storage", "Advanced device", "Recycler", "Upgrade to tier 2",
    		"Upgrade to tier 3", "Upgrade to tier 4", "Divine Shield", "Mob detector"};
    
    public int b(int j)
    {
    	// Any j outside 0 to 26 throws here, although name is unused.
    	String name = cartNames[j];
    	// Icon index counts down from 223: j=0 gives 223, j=26 gives 197.
    	return 223-j;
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
