/*
 * Registers itself with MinecraftForge when constructed and passes the update and interact hooks
 * on to entMCEngine carts whose G field is false; collisions are ignored.
 */
package unnamed;

import forge.IMinecartHandler;
import forge.MinecraftForge;

public class mcHookHandler implements IMinecartHandler
{
	public mcHookHandler()
	{
		MinecraftForge.registerMinecartHandler(this);
	}
	
	@Override
	public void onMinecartUpdate(ama minecart, int x, int y, int z)
	{
		if(!minecart.G && minecart instanceof entMCEngine)
		{
			((entMCEngine)minecart).doUpdate(x, y, z);
		}
	}
	@Override
	public void onMinecartEntityCollision(ama minecart, nn entity)
	{
	}
	@Override
	public boolean onMinecartInteract(ama minecart, yw player, boolean canceled)
	{
		// An interaction reaches doInteract only if it is already cancelled, and false is then
		// returned instead of canceled.
		if(canceled && !minecart.G && minecart instanceof entMCEngine)
		{
			((entMCEngine)minecart).doInteract(player);
			return(false);
		}
		
		return canceled;
	}
}
