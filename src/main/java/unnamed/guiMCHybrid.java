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
	@Override protected void a(float f, int i, int j)
	{
		super.a(f, i, j);
        int l = (q - b) / 2;
        int i1 = (r - c) / 2;
        
        //Draw light level bar
        int lightWidth = engineInv.light * 3;
        if(engineInv.light == 15) // Full light draws two extra pixels
        {
        	++lightWidth;
        	++lightWidth;
        }
        
        b(l + 114, i1 + 34, 176,  0, lightWidth, 17);
        
        //Draw energy type icon
        b(l + 82, i1 + 34, 176, 16 + 16 * engineInv.EnergyTypeInt(), 16, 16);
	}
	@Override protected void a(int i, int j, int k)
	{
		super.a(i, j, k);
        int l = (q - b) / 2;
        int i1 = (r - c) / 2;
        // k 0 steps the energy type back and k 1 forward, only on the 16-square icon.
        if((k == 0 || k == 1) && (l + 82 <= i && i <= l + 82 + 16 && i1 + 34 <= j && j <= i1 + 34 + 16))
        {
        	int dif = k == 0 ? -1 : 1;
	        int val = engineInv.EnergyTypeInt() + dif;
	        if(val < 0)
	        {
	        	// Wraps within 0 to length - 2, so the last ENERGY constant is never chosen here.
	        	val = entMCHybrid.ENERGY.values().length - 2;
	        }
	        else if(val > entMCHybrid.ENERGY.values().length - 2)
	        {
	        	val = 0;
	        }
	        engineInv.energyType = engineInv.EnergyTypeFromInt(val);
	        
	        // A stopped cart that has fuel resumes with its saved push after the change.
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
