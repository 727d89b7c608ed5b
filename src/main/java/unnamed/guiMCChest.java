/*
 * Extends guiMCEngine for an entMCChest cart, choosing both the heading and the texture by
 * chestSize(): 0 gives the plain chest, 1 the large one, 2 the huge one.
 */
package unnamed;

public class guiMCChest extends guiMCEngine
{
	private entMCChest engineInv;
	
	public guiMCChest(aak invPlayer, entMCChest entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		// The name array is indexed by chestSize() directly, so 1 gives "Large Chest", matching
		// the large texture.
		u.b((new String[]{"Chest", "Large Chest", "Huge Chest"})[engineInv.chestSize()], 80, 6, 0x404040);
	}
	@Override protected String Texture()
	{
		switch(engineInv.chestSize())
		{
		case 0: return "/gui/enginechest.png";
		case 1: return "/gui/enginechestlarge.png";
		default: return "/gui/enginechesthuge.png";
		}
	}
}
