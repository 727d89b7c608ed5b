/*
 * Extends the travel screen with a Start/Stop toggle and a Reverse button for an entMCControl
 * cart. Stopping saves b and c into temppushX/temppushZ and zeroes them, and starting copies the
 * saved pair back, so the cart resumes its earlier push.
 */
package unnamed;

public class guiMCControl extends guiMCTravel
{
	private entMCControl engineInv;
	
	public guiMCControl(aak invPlayer, entMCControl entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	
	@Override public void c()
	{
		super.c();
		// The label reads "Start" only when both b and c are zero.
		s.add(new z(1, q / 2 + 15, r / 2 - 48, 60, 20, engineInv.b == 0 && engineInv.c == 0 ? "Start" : "Stop"));
		s.add(new z(2, q / 2 + 15, r / 2 - 26, 60, 20, "Reverse"));
	}
	@Override protected void a(abp guibutton)
	{
		if(guibutton.f == 1)
		{
			if(engineInv.b == 0 && engineInv.c == 0)
			{
				engineInv.b = engineInv.temppushX;
				engineInv.c = engineInv.temppushZ;
			}
			else
			{
				engineInv.temppushX = engineInv.b;
				engineInv.temppushZ = engineInv.c;
				engineInv.b = engineInv.c = 0;
			}
			// c() is called again so the toggle's label follows the new state.
			c();
		}
		else if(guibutton.f == 2)
		{
			engineInv.turnback();
		}
		
		super.a(guibutton);
	}
}
