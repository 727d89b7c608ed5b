/*
 * Extends the hybrid screen for an entMCFarm cart, adding water and fertilizer readouts in d() and
 * two gauges in a(float,int,int). Each gauge scales its stock to a height from 0 to 24 and fills
 * its slot from the bottom up.
 */
package unnamed;

public class guiMCFarm extends guiMCHybrid
{
	private entMCFarm engineInv;
	
	public guiMCFarm(aak invPlayer, entMCFarm entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		
		String water = "Depleted";
		if(engineInv.water > 0)
		{
			water = String.valueOf(engineInv.water);
		}
		
		u.b("Water", 128, 75, 0x404040);
		u.b(water, 128, 87, 0x404040);
		
		String fert = "Depleted";
		if(engineInv.fert > 0)
		{
			fert = String.valueOf(engineInv.fert);
		}
		
		u.b("Fertilizer", 70, 75, 0x404040);
		u.b(fert, 70, 87, 0x404040);
	}
	@Override protected String Texture()
	{
		return "/gui/enginefarm.png";
	}
	protected void a(float f, int i, int j)
	{
		super.a(f, i, j);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        
        //Draw water level
        int sourceX = 177;
        int sourceY = 113;
        int targetX = 129;
        int targetY = 98;
        int sizeX = 24;
        // Water is scaled against 2500: 1250 water gives 24*1250/2500 = 12 pixels, and anything
        // above 2500 is clamped to 24.
        int sizeY = 24 * engineInv.water / (500 * 5);
        if(sizeY > 24)
        {
        	sizeY = 24;
        }
        // Moving targetY down by the unused height keeps the bar anchored at the bottom of its
        // 24-pixel slot.
        targetY += 24 - sizeY;
        b(left + targetX, top + targetY, sourceX, sourceY, sizeX, sizeY);
        
        //Draw fertilizer level
        sourceY += 26;
        targetX -= 56;
        targetY = 98;
        // Fertilizer is scaled against 2304 (4*64*9), so 1152 fertilizer gives 12 pixels.
        sizeY = 24 * engineInv.fert / (4 * 64 * 9);
        if(sizeY > 24)
        {
        	sizeY = 24;
        }
        targetY += 24 - sizeY;
        b(left + targetX, top + targetY, sourceX, sourceY, sizeX, sizeY);
	}
}
