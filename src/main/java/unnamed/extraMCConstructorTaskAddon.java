/*
 * Defines the add-on task, type 2, which reuses the build task's NBT and stream loading and
 * inventory.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class extraMCConstructorTaskAddon extends extraMCConstructorTaskBuild implements io
{
	public String c()
    {
    	return "Add-on task";
    }
	public extraMCConstructorTaskAddon()
	{
	}
	
	public extraMCConstructorTaskAddon(ady nbttagcompound)
	{
		super(nbttagcompound);
	}
	
	public extraMCConstructorTaskAddon(DataInputStream data) throws IOException
	{
		super(data);
	}
    
	public byte getType()
	{
		return 2;
	}
	
	/**
	 * Only slots where k_(i) returns non-null are set on the new instance with a(i, iStack). The
	 * other slots stay as a new instance starts.
	 */
	public extraMCConstructorTask clone()
	{
		extraMCConstructorTaskAddon myClone = new extraMCConstructorTaskAddon();
        for(int i = 0; i < a(); i++)
        {
            aan iStack = k_(i);
            if(iStack != null)
            {
            	myClone.a(i, iStack);
            }
        }
        return myClone;
	}
}
