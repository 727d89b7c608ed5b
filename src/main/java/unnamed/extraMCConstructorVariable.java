/*
 * Holds one named byte value of a program, saved either as tagged fields or to a stream. The
 * stream form carries only val and name, so isDebug stays false after a stream import.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class extraMCConstructorVariable
{

    public extraMCConstructorVariable() {}

    public extraMCConstructorVariable(ady nbttagcompound)
    {
        val = nbttagcompound.d("Val");
        name = nbttagcompound.j("Name");
        isDebug = nbttagcompound.o("isDebug");
    }

    public extraMCConstructorVariable(DataInputStream data) throws IOException
    {
        val = data.readByte();
        name = extraMCConstructorProg.importString(data);
    }

    /**
     * A signed byte, so SET additions wrap within -128..127.
     */
    public byte val;
    public String name;
    /**
     * Kept only by writeToNBT and the tag constructor.
     */
    public boolean isDebug;

    public String toString()
    {
        return name + " = " + val;
    }

    public ady writeToNBT(ady nbttagcompound)
    {
        nbttagcompound.a("Val", val);
        nbttagcompound.a("Name", name);
        nbttagcompound.a("isDebug", isDebug);
        return nbttagcompound;
    }

    public void exportVariable(DataOutputStream data) throws IOException
    {
        data.writeByte(val);
        extraMCConstructorProg.exportString(data, name);
    }

}
