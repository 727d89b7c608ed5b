/*
 * Extends the hybrid screen for an entMCWood cart with a fertilizer readout in d() and one gauge
 * in a(float,int,int), placed where the farm screen has its water gauge.
 */
package unnamed;

public class guiMCWood extends guiMCHybrid
{
	private entMCWood engineInv;
	
	public guiMCWood(aak invPlayer, entMCWood entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		
		String fert = "Depleted";
		if(engineInv.fert > 0)
		{
			fert = String.valueOf(engineInv.fert);
		}
		
		u.b("Fertilizer", 128, 75, 4210752);
		u.b(fert, 128, 87, 4210752);
	}
	@Override protected String Texture()
	{
		return "/gui/enginewood.png";
	}
	@Override protected void a(float f, int i, int j)
	{
		super.a(f, i, j);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        
        //Draw fertilizer level
        int sourceX = 177;
        int sourceY = 113;
        int targetX = 129;
        int targetY = 98;
        int sizeX = 24;
        // Scaled against 2304 and clamped to 24, e.g. 576 fertilizer gives 24*576/2304 = 6 pixels.
        int sizeY = 24 * engineInv.fert / (4 * 64 * 9);
        if(sizeY > 24)
        {
        	sizeY = 24;
        }
        // The bar grows upward from the bottom of its 24-pixel slot.
        targetY += 24 - sizeY;
        b(left + targetX, top + targetY, sourceX, sourceY, sizeX, sizeY);
	}
}
