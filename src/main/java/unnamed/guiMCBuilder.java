/*
 * Extends guiMCEngine for an entMCBuilder cart, adding the label "Builder" after the parent's d()
 * output and giving Texture() its own image.
 */
package unnamed;

public class guiMCBuilder extends guiMCEngine
{
	private entMCBuilder engineInv;
	
	public guiMCBuilder(aak invPlayer, entMCBuilder entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		u.b("Builder", 100, 6, 0x404040);
	}
	@Override protected String Texture()
	{
		return "/gui/enginebuilder.png";
	}
}
