/*
 * Extends guiMCEngine for an entMCDrive cart with one button, id 0, that sets the cart's trip
 * counter to zero.
 */
package unnamed;

public class guiMCDrive extends guiMCEngine
{
	private entMCDrive engineInv;
	
	public guiMCDrive(aak invPlayer, entMCDrive entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	
	@Override public void c()
	{
		super.c();
		// Clearing s after super.c() leaves this reset button as the only entry added here.
		s.clear();
		s.add(new z(0, q / 2 + 15, r / 2 - 70, 60, 20, "Reset trip"));
	}
	@Override protected void a(abp guibutton)
	{
		if(guibutton.f == 0)
		{
			engineInv.trip = 0;
		}
		super.a(guibutton);
	}
}
