/*
 * Reuses the hybrid screen for an entMCHybridC cart, choosing the solar chest texture for
 * chestSize() 0 and the large one otherwise.
 */
package unnamed;

public class guiMCHybridC extends guiMCHybrid
{
	private entMCHybridC engineInv;
	
	public guiMCHybridC(aak invPlayer, entMCHybridC entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected String Texture()
	{
		if(engineInv.chestSize() == 0)
		{
			return "/gui/enginesolarchest.png";
		}
		return "/gui/enginesolarchestlarge.png";
	}
}
