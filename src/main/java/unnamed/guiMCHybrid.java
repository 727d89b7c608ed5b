/*
 * Extends guiMCEngine for an entMCHybrid cart: d() adds the solarFuel reading, a(float,int,int)
 * adds a light bar and an energy-type icon, and a(int,int,int) lets clicks on that icon cycle
 * energyType. After a change it restarts a cart whose b and c are both zero from
 * temppushX/temppushZ when hasFuel() is true.
 */
package unnamed;

public class guiMCHybrid extends guiMCEngine
{
	private entMCHybrid engineInv;
	
	public guiMCHybrid(aak invPlayer, entMCHybrid entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		
		String power = "Out of power";
		if(engineInv.solarFuel > 0)
		{
			power = "Power: " + engineInv.solarFuel;
		}
		
		u.b(power, 100, 56, 4210752);
	}
	@Override protected String Texture()
	{
		return "/gui/enginesolar.png";
	}
	@Override protected void a(float partialTicks, int mouseX, int mouseY)
	{
		super.a(partialTicks, mouseX, mouseY);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        
        //Draw light level bar
        int lightWidth = engineInv.light * 3;
        if(engineInv.light == 15) // Full light draws two extra pixels
        {
        	lightWidth += 2;
        }
        
        b(left + 114, top + 34, 176,  0, lightWidth, 17);
        
        //Draw energy type icon
        b(left + 82, top + 34, 176, 16 + 16 * engineInv.EnergyTypeInt(), 16, 16);
	}
	@Override protected void a(int mouseX, int mouseY, int button)
	{
		super.a(mouseX, mouseY, button);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        // Button 0 steps the energy type back and button 1 forward, only on the 16-square icon.
        if((button == 0 || button == 1) && (left + 82 <= mouseX && mouseX <= left + 82 + 16 && top + 34 <= mouseY && mouseY <= top + 34 + 16))
        {
        	int dif = button == 0 ? -1 : 1;
	        // The cycle wraps over indexes 0 to values().length - 2, leaving out the last enum
	        // constant: with 4 constants, stepping back from 0 gives 2 and stepping forward from 2
	        // gives 0.
	        int val = engineInv.EnergyTypeInt() + dif;
	        if(val < 0)
	        {
	        	val = entMCHybrid.ENERGY.values().length - 2;
	        }
	        else if(val > entMCHybrid.ENERGY.values().length - 2)
	        {
	        	val = 0;
	        }
	        engineInv.energyType = engineInv.EnergyTypeFromInt(val);
	        
	        // A stopped cart gets its saved push back only if hasFuel() returns true.
	        if(engineInv.b == 0 && engineInv.c == 0)
	        {
		    	if(engineInv.hasFuel())
				{
					engineInv.b = engineInv.temppushX;
					engineInv.c = engineInv.temppushZ;
				}
	        }
        }
	}
}
