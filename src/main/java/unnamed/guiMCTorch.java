/*
 * Reuses the hybrid screen for an entMCTorch cart, adding a "Torches" label at (8, 80) and its own
 * texture.
 */
package unnamed;

public class guiMCTorch extends guiMCHybrid
{
	private entMCTorch engineInv;
	
	public guiMCTorch(aak invPlayer, entMCTorch entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		u.b("Torches", 8, 80, 0x404040);
	}
	@Override protected String Texture()
	{
		return "/gui/enginesolartorch.png";
	}
}
