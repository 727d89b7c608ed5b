/*
 * Reuses the builder screen, including its "Builder" label, for an entMCMinerC cart with only the
 * texture changed.
 */
package unnamed;

public class guiMCMinerC extends guiMCBuilder
{
	private entMCMinerC engineInv;
	
	public guiMCMinerC(aak invPlayer, entMCMinerC entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected String Texture()
	{
		return "/gui/enginebuilderchest.png";
	}
}
