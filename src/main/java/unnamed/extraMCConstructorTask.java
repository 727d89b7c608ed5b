/*
 * Defines a program task: it runs against a constructor cart, copies itself, saves to NBT or a
 * binary stream, and reports its load type code.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class extraMCConstructorTask
{
	public abstract boolean run(entMCConstructor cartMC);
	
	public abstract extraMCConstructorTask clone();

	public abstract ady writeToNBT(ady nbttagcompound);
	
	public abstract void exportTask(DataOutputStream data) throws IOException;
	
	public abstract byte getType();
}
