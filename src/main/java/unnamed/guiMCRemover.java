/*
 * Extends guiMCEngine for an entMCRemover cart with the label "Rails" and the same texture file
 * the small chest screen uses.
 */
package unnamed;

public class guiMCRemover extends guiMCEngine
{
	private entMCRemover engineInv;
	
	public guiMCRemover(aak invPlayer, entMCRemover entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		u.b("Rails", 80, 6, 0x404040);
	}
	@Override protected String Texture()
	{
		return "/gui/enginechest.png";
	}
}
