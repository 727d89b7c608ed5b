/*
 * Runs a cart that, on each update, first feeds the item in d[3] into a fert counter and then,
 * when it has fuel and is not disabled, calls work() once its workingTime countdown has run out.
 * work() scans the 3x3 area beside getNextblock(), trying plant and then farm at each position.
 * plant and farm share the isWorking flag and workingTime: one call starts a wait, and a later
 * call does the job. removeAt follows matching neighbours before removing one block and routing
 * its drops. If no position needs work, fertilize spends fert at random, and getMaxSpeedRail holds
 * the cart still while isWorking is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class entMCWood extends entMCHybrid implements io
{

	public entMCWood(xd world, double x, double y, double z, int fuel) {
		super(world, x, y, z, fuel);
	}
	
	public entMCWood(xd world) {
		super(world);
	}
  
    public aan getCartItem()
    {
		return new aan(mod_stevescarts.carts, 1, 22);
    }
	
    public void doUpdate(int x, int y, int z)
    {
		super.doUpdate(x, y, z);
		if (d[3] != null)
		{
			// The amount below is multiplied by fertPerBonemeal (4), so an isBone item adds 12
			// fert and an isBoneMeal item adds 4.
			boolean isBone = d[3].c == yr.aX.bQ;
			boolean isBoneMeal = d[3].c == yr.aW.bQ && d[3].i() == 15;

			if(isBone || isBoneMeal)
			{
				int amount;
				if(isBoneMeal)
				{
					amount = 1;
				}
				else
				{
					amount = 3;
				}
				// Take one item only if the sum stays within 4*576 = 2304. For isBone, fert must
				// be at most 4*573 = 2292, after which it becomes at most 2304.
				if(fert <= fertPerBonemeal * (576 - amount) && d[3].a > 0)
				{
					d[3].a--;
					fert += fertPerBonemeal * amount;
				}

				// This also clears a slot whose count was already zero even when nothing was taken
				// this update.
				if (d[3].a == 0)
					d[3] = null;
			}
		}
		if (hasFuel() && !disabled)
		{
			// workingTime falls by 20 per update, so a wait of 500 skips 25 updates and a wait of
			// 40 skips 2.
			if (workingTime <= 0)
			{
				work();
			}
			else
				workingTime -= 20.0;
		}
    }

    protected void work()
    {
		bo next = getNextblock();
		int x = (int)next.a;
		int y = (int)next.b;
		int z = (int)next.c;
		for(int dx = -1; dx<=1; dx++)
			for(int dz = -1; dz<=1; dz++)
		{
			int coordX = x+dx;
			int coordY = y-1;
			int coordZ = z+dz;
			// A true result means plant or farm has started a wait or still has more to remove, so
			// the scan stops and the next work() call restarts it from the first position.
			if(plant(coordX, coordY, coordZ))
			{
				return;
			}
			else
			{
				if(farm(coordX, coordY, coordZ))
				{
					return;
				}
			}
		}
		// Nothing needed work, so isWorking is cleared, which lets the cart move again, and every
		// one of the nine positions gets a fertilize chance.
		isWorking = false;
		for(int dx = -1; dx<=1; dx++)
			for(int dz = -1; dz<=1; dz++)
		{
			int coordX = x+dx;
			int coordY = y-1;
			int coordZ = z+dz;
			fertilize(coordX, coordY, coordZ);
		}
    }

	//return true = should't do other thing
	protected boolean plant(int x, int y, int z)
	{
		// Only positions where x+z is odd are used. In Java an odd negative sum gives -1, which
		// also passes this test.
		if((x+z)%2==0)
		{
			return false;
		}
		int blockId = k.a(x,y,z);
		int blockAbove = k.a(x, y+1, z);
		// The block below must be one of three ids and the block above must have id 0.
		if((blockId == pb.u.bO || blockId == pb.v.bO || blockId == pb.aA.bO) && blockAbove == 0)
		{
			//now we can almost know this is a hole.
			//find seed
			int saplingSlot = -1;
			// Slots 3 to 8 are searched, and the first one holding pb.y.bO is used.
			for(int slot = 3; slot < 9; slot++)
			{
				//begin check all slot to find seeds
				if(d[slot] != null && d[slot].a().bQ==pb.y.bO)
				{
					//found seeds
					saplingSlot = slot;
					break;
				}
			}
			// Placing takes two calls: the first sets a 500 wait and returns true, and a later
			// call with isWorking still set does the placing. farm also sets isWorking, so a later
			// call may plant without waiting.
			if(saplingSlot!=-1)
			{
				//now we can plant!
				if(!isWorking)
				{
					//just got this block, we should wait some time~
					workingTime = 500.0;
					isWorking = true;
					return true;
				}
				else
				{
					//we have wait for some time, finally we can plant!
					isWorking = false;
					k.g(x, y+1, z, pb.y.bO);
					k.f(x, y+1, z, d[saplingSlot].a().a(d[saplingSlot].i()));
					d[saplingSlot].a--;
					// After placing, both branches return false, so work() goes on to farm at this
					// same position in the same call.
					if (d[saplingSlot].a == 0)
					{
						d[saplingSlot] = null;
					}
					else
					{
						return false;
					}
				}
			}
			else
			{
				return false;
			}
		}
		return false;
	}
	
	protected boolean farm(int x, int y, int z)
	{
		int blockAbove = k.a(x, y+1, z);
		if(blockAbove == pb.J.bO)
		{
			java.util.ArrayList checked = new java.util.ArrayList();
			// If removeAt returns false because the first drop did not fit, control reaches the
			// final return false.
			if(removeAt(x, y+1, z, checked))
			{
				// After a removal, return true only while the block above still matches. That
				// keeps isWorking set and the cart stopped until the stack above is gone.
				if(k.a(x, y+1, z) != pb.J.bO)
				{
					return false;
				}
				else
				{
					isWorking = true;
					return true;
				}
			}
		}
		else
		{
			return false;
		}
		return false;
	}
	/**
	 * Compared field by field in equals, which ArrayList.contains uses to avoid visiting a
	 * position twice.
	 */
	private class blockPosition
	{
		public int x,y,z;
		public blockPosition(int i, int j, int k)
		{
			x = i;
			y = j;
			z = k;
		}
		
		public boolean equals(Object obj)
		{
			if(obj instanceof blockPosition)
			{
				return this.x == ((blockPosition)obj).x && this.y == ((blockPosition)obj).y && this.z == ((blockPosition)obj).z;
			}
			else
			{
				return false;
			}
		}
	}
	/**
	 * Walks along matching neighbours until none is left unvisited or 100 positions have been
	 * checked, and removes only the block where the walk ends. The result is true if that block
	 * was removed and false if its first drop could not be stored.
	 */
	protected boolean removeAt(int x, int y, int z, java.util.ArrayList checked)
	{
		checked.add(new blockPosition(x, y, z));
		int blockIdHere = k.a(x, y, z);
		int meta = k.e(x, y, z);
		if(checked.size() < 100)
		{
			// For a pb.J block, pb.K neighbours are tried first and pb.J neighbours second. A pb.K
			// block forces type to 1, so only pb.K neighbours are followed.
			for(int type = 0; type < 2; type++)
			{
				int blockID;
				if(blockIdHere == pb.K.bO)
				{
					blockID = pb.K.bO;
					type = 1;
				}
				else
				{
					if(type == 0)
					{
						blockID = pb.K.bO;
					}
					else
					{
						blockID = pb.J.bO;
					}
				}
				for(int dx = -1; dx <= 1; dx++)
					for(int dy = 1; dy >= 0; dy--)
						for(int dz = -1; dz <= 1; dz++)
					{
						// Neighbours must also share the low two metadata bits, for example meta 5
						// and meta 1 both give 1.
						if(k.a(x+dx, y+dy, z+dz) == blockID && (meta&3)==(k.e(x+dx, y+dy, z+dz)&3) && !checked.contains(new blockPosition(x+dx, y+dy, z+dz)))
						{
							return removeAt(x+dx, y+dy, z+dz, checked);
						}
					}
			}
		}
		//ok, if this is the bottom
		java.util.ArrayList drops = pb.m[blockIdHere].getBlockDropped(k, x, y, z, meta, 0);
		// A pb.K block whose low two metadata bits are 0 has a 1 in 200 chance of adding one extra
		// yr.j stack to the drops.
		if((meta&3)==0)
		{
			if(blockIdHere == pb.K.bO && U.nextInt(200)==0)
			{
				drops.add(new aan(yr.j, 1, 0));
			}
		}
		boolean first = true;
		for (Iterator iterator = drops.iterator(); iterator.hasNext();)
		{
			aan iStack = (aan) iterator.next();
			addItemToChest(iStack, yu.class, SlotFuel.class);
			if (iStack.a != 0)
			{
				// If the first drop still has items left after addItemToChest, the method returns
				// before the block is removed. Leftovers from later drops are spawned at the cart
				// with an x/z velocity of (x - x())/10 and (z - z())/10.
				if (first)
				{
					return false;
				}

				fq entityitem = new fq(k, o, p, q, iStack);
				entityitem.r = (x - x()) / 10.0F;
				entityitem.s = 0.15000000596046448;
				entityitem.t = (z - z()) / 10.0F;
				k.a(entityitem);
			}
			first = false;
		}
		try
		{
			// Any exception thrown by this effect call is swallowed so that the block removal
			// below still happens.
			this.k.g(2001, x, y, z, blockIdHere + meta * 256);
		}
		catch(Exception e)
		{
			//ignored
		}
		k.g(x, y, z, 0);
		// The next step waits 2 updates after removing a pb.K block and 25 updates after any other
		// block.
		if(blockIdHere == pb.K.bO)
		{
			workingTime = 40.0;
		}
		else
		{
			workingTime = 500.0;
		}
		return true;
	}
	protected void fertilize(int x, int y, int z)
	{
		int blockAbove = k.a(x, y+1, z);
		int metaAbove = k.e(x, y+1, z);
		int metaHere = k.e(x, y, z);
		// Needs pb.y.bO above, k.o(x, y+2, z) of at least 9, fert above zero and a 1 in 100 roll.
		// Each pass costs one fert whether or not the inner 1 in 6 roll succeeds, so one grow call
		// costs about 6 fert on average.
		if(blockAbove == pb.y.bO && k.o(x, y + 2, z)>=9 && fert > 0 && U.nextInt(100)==0)
		{
			if(U.nextInt(6)==0)
			{
				k.f(x, y+1, z, metaAbove | 8);
				((zc)pb.y).c(k, x, y+1, z, U);
				if(mod_stevescarts.useFarmSound)
				{
					k.a((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, "random.fizz", 0.5F,
							2.6F + (k.r.nextFloat() - k.r.nextFloat()) * 0.8F);
				}
			}
			fert--;
		}
	}

	/**
	 * A speed of 0 keeps the cart in place while plant or farm is partway through a job.
	 */
	public float getMaxSpeedRail()
	{
		if (isWorking)
		{
			return 0;
		}
		else
		{
			return super.getMaxSpeedRail();
		}
	}

	protected boolean isWorking = false;
	protected double workingTime;
	/**
	 * This value is saved under "fert" and is raised by 4 or 12 per item, up to 2304.
	 */
	protected int fert = 0;
	protected final int fertPerBonemeal = 4;

	@Override
	public int a()
	{
		return 19;
	}

	protected boolean useLargeGui()
	{
		return true;
	}

	protected vp getGui(yw player)
	{
		return new guiMCWood(player.ap, this);
	}

	protected dd getCon(aak player)
	{
		return new conMCWood(player, this);
	}
	
	@Override
	protected int getTexture(SIDE side)
	{
		if(side == SIDE.FRONT)
		{
			return 85;
		}
		if(side == SIDE.RIGHT)
		{
			return 84;
		}
		if(side == SIDE.LEFT)
		{
			return 86;
		}
		if(side == SIDE.BACK)
		{
			return 76;
		}
		if(side == SIDE.BOTTOM)
		{
			return 79;
		}
		if(side == SIDE.TOP)
		{
			// The top face uses texture 78 unless light is exactly 15.
			if(light != 15)
			{
				return 78;
			}
			else
			{
				return super.getTexture(side);
			}
		}
		return super.getTexture(side);
	}
	
	@Override
	protected void Load(ady nbttagcompound)
	{
		super.Load(nbttagcompound);
		fert = nbttagcompound.f("fert");
	}
	
	@Override
	protected void Save(ady nbttagcompound)
	{
		super.Save(nbttagcompound);
		nbttagcompound.a("fert", fert);
	}
}
