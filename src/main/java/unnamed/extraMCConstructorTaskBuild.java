/*
 * Holds a 5-by-5 grid of blueprint entries and applies it around the cart's next block. Entries
 * come in through the tag constructor, the stream constructor or a(int, aan), and go back out
 * through writeToNBT and exportTask, whose layouts match their reading constructors. run walks the
 * 25 entries row by row. For each cell it either asks the cart to mine it or tries to place a
 * matching material from the cart, and stops after the first such action. When a whole pass
 * finishes, it records the block so the same block is not built twice.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class extraMCConstructorTaskBuild extends extraMCConstructorTask implements io
{
    /**
     * Indexed 0..24 in the order run visits cells: five entries per height step, starting at the
     * lowest. A null entry is an empty cell, which run skips.
     */
    private aan[] items;

    public extraMCConstructorTaskBuild()
    {
        items = new aan[25];
    }

    public extraMCConstructorTaskBuild(ady nbttagcompound)
    {
        no nbttaglist = nbttagcompound.n("Items");
        items = new aan[25];

        for (int i = 0; i < nbttaglist.d(); i++)
        {
        	ady nbttagcompound1 = (ady)nbttaglist.a(i);
            // The mask maps the stored value into 0..255, so only the upper bound can reject it. A
            // stored 30, for example, is dropped because the grid has 25 cells.
            int slot = nbttagcompound1.d("Slot") & 255;

            if (slot >= 0 && slot < items.length)
            {
                items[slot] = aan.a(nbttagcompound1);
            }
        }
    }

    public extraMCConstructorTaskBuild(DataInputStream data) throws IOException
    {
        items = new aan[25];

    	// count and slot are signed bytes. A negative count gives no iterations. A negative slot
    	// fails the range check, but its id and damage are still read, so the stream stays
    	// aligned.
    	byte count = data.readByte();

        for (int i = 0; i < count; i++)
        {
        	byte slot = data.readByte();
        	short id = data.readShort();
        	short damage = data.readShort();

            if (slot >= 0 && slot < items.length)
            {
                items[slot] = new aan(id, 0, damage);
            }
        }
    }

    public byte getType()
    {
        return 1;
    }

    public ady writeToNBT(ady nbttagcompound)
    {
    	no nbttaglist = new no();

        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
            	ady nbttagcompound1 = new ady();
                nbttagcompound1.a("Slot", (byte)i);
                items[i].b(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
        return nbttagcompound;
    }

    public void exportTask(DataOutputStream data) throws IOException
    {
    	int itemCount = 0;

    	for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
            	itemCount++;
            }
        }

        // The count must come first because the stream constructor reads exactly that many
        // triples. One byte is enough for at most 25 entries.
        data.writeByte(itemCount);

        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                data.writeByte((byte)i);
                // Field c and i() go out in the order the stream constructor reads them back as id
                // and damage, each truncated to a short.
                data.writeShort((short) items[i].c);
                data.writeShort((short) items[i].i());
            }
        }
    }

    public extraMCConstructorTask clone()
    {
    	extraMCConstructorTaskBuild myClone = new extraMCConstructorTaskBuild();

    	// Copies through a(j, stack), so for each non-null entry the clone stores what k()
    	// returns.
    	for (int j = 0; j < a(); j++)
        {
            aan iStack = k_(j);

            if (iStack != null)
            {
            	myClone.a(j, iStack);
            }
        }

        return myClone;
    }

    public boolean run(entMCConstructor cart)
    {
        bo next = cart.getNextblock();
        int x = (int)next.a;
        int y = (int)next.b;
        int z = (int)next.c;

        // If this is the block of the last completed pass, the task reports no progress and clears
        // isWorking. Addon tasks skip this check.
        if ((cart.lastBuildX == x) && (cart.lastBuildY == y) && (cart.lastBuildZ == z) && (!(this instanceof extraMCConstructorTaskAddon)))
        {
        	cart.isWorking = false;
            return false;
        }

        cart.isWorking = true;

        yw player = ModLoader.getMinecraftInstance().h;

        int slot = 0;
        int start;
        int stop;
        int dif;

        // Ascending -2..2 when the next block lies at greater x or smaller z than the cart,
        // otherwise descending 2..-2. stop is one step past the last value because the loop ends
        // on inequality.
        if ((x > cart.x()) || (z < cart.z()))
        {
            start = -2;
            stop = 3;
            dif = 1;
        }
        else
        {
            start = 2;
            stop = -3;
            dif = -1;
        }

        // j is the height offset -2..2. slot advances once per cell, so with start = -2, slot 7
        // is j = -1, i = 0.
        for (int j = -2; j <= 2; j++)
        {
            for (int i = start; i != stop; i+=dif)
            {

                // The row spreads along the axis that does not change. If the next block differs
                // from the cart in z, offsets go on x, and vice versa. If it differs in both, both
                // shift; if in neither, all five cells of a row share x and z.
                int coordX = x + (cart.z() != z ? i : 0);
                int coordY = y + j;
                int coordZ = z + (cart.x() != x ? i : 0);

                // slot advances before the validity check, so skipped cells keep the mapping of
                // five entries per height step.
                aan blueprint = k_(slot++);

                if ((blueprint == null) || (!SlotTaskBuild.isValid(blueprint)))
                {
                    continue;
                }

                if (blueprint.a() instanceof da)
                {
                    // isWorking was set true above, so this return happens only when mineBlock
                    // returns false and isWorking is false after the call. Otherwise the scan
                    // moves on to the next cell.
                    if ((!cart.mineBlock(coordX, coordY, coordZ, next, 0, 0, true)) && (!cart.isWorking))
                    {
                    	cart.workingTime = 300F;
                    	cart.isWorking = true;
                        return false;
                    }
                }
                else
                {
                    // Material indexes start at 3. The first material accepted by
                    // blueprint.a(material) and by the placement call ends this call with
                    // workingTime 300. So one block is placed per call, and the next call rescans
                    // from slot 0.
                    for (int k = 3; k < cart.a(); k++)
                    {
                        aan material = cart.k_(k);

                        if ((material == null) || (!blueprint.a(material)))
                        {
                            continue;
                        }

                        if (blueprint.a().a(material, player, cart.k, coordX, coordY, coordZ, -1))
                        {
                            // When the material's field a has reached 0, null is stored at its
                            // index in the cart.
                            if (material.a == 0)
                            {
                            	cart.a(k, null);
                            }

                            cart.workingTime = 300F;
                            return false;
                        }
                    }
                }
            }
        }

        // Reached only when none of the 25 cells caused an early return. Recording the position
        // makes a later call for the same block take the no-progress branch at the top.
        cart.lastBuildX = x;
        cart.lastBuildY = y;
        cart.lastBuildZ = z;
        cart.isWorking = true;

        return true;
    }

    public int a()
    {
        return 25;
    }

    public aan k_(int i)
    {
        return items[i];
    }

    /**
     * Always null, so entries cannot be split off by amount. b(slot) takes one out whole.
     */
    public aan a(int slot, int amount)
    {
        return null;
    }

    /**
     * Stores stack.k() rather than stack itself; a null stack empties the slot. The j() called
     * afterwards is empty here.
     */
    public void a(int i, aan stack)
    {
        if (stack != null)
        {
            items[i] = stack.k();

            if (stack.a > d())
            {
                stack.a = d();
            }
        }
        else
        {
            items[i] = null;
        }

        j();
    }
    
    public String c()
    {
        return "Building task";
    }

    public int d()
    {
        return 0;
    }

    public void j()
    {
    }

    public boolean a_(yw player)
    {
        return true;
    }

    public void e()
    {
    }

    public void f()
    {
    }
    
    /**
     * Removes and returns the entry, leaving the slot null. An empty slot yields null.
     */
    public aan b(int slot)
    {
        if (items[slot] != null)
        {
            aan stack = items[slot];
            items[slot] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }
}
