/*
 * Extends guiMCEngine for an entMCTravel cart with one button, id 0, labelled Mount while the
 * cart's i is null and Dismount otherwise; pressing it calls mount() and then c() so the label
 * follows.
 */
package unnamed;

public class guiMCTravel extends guiMCEngine
{
	private entMCTravel engineInv;
	
	public guiMCTravel(aak invPlayer, entMCTravel entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override public void c()
	{
		super.c();
		s.clear();
		s.add(new z(0, q / 2 + 15, r / 2 - 70, 60, 20, engineInv.i == null ? "Mount" : "Dismount"));
	}
	@Override protected void a(abp guibutton)
	{
		if(guibutton.f == 0)
		{
			engineInv.mount();
			c();
		}
		super.a(guibutton);
	}
}
