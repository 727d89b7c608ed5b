package unnamed;

import java.util.ArrayList;

public class entMCTurret extends entMCCleaner implements io
{
	public entMCTurret(xd world, double x, double y, double z, int fuel)
	{
		super(world, x, y, z, fuel);
	}
	
	public entMCTurret(xd world)
	{
		super(world);
	}
	
	@Override
	public void doUpdate(int x, int y, int z)
	{
		super.doUpdate(x, y, z);
		Shoot();
	}
	
	//this returns the size of the inventory
	@Override
	public int a()
	{
		// 27 slots. Arrows are looked for in slots 3 to 11.
		return 27;
	}
	
	@Override
	public aan getCartItem()
	{
		return new aan(mod_stevescarts.carts, 1, 15);
	}
	
	/**
	 * Ticks between volleys, indexed by arrowInterval, so arrowInterval must stay within 0..20.
	 */
	protected final int[] AInterval = new int[]{1, 4, 8, 14, 22, 35, 50, 80, 110, 200, 300, 500, 750, 1100, 1700, 2500, 5000, 10000, 20000, 50000, 100000};
	//1 bit for each direction, 0=no shot a slot
	protected byte arrowDir;
	//0 or less = ready
	protected int arrowTick;
	//index into AInterval, which holds the time between arrows in ticks
	protected int arrowInterval;

	@Override
	protected boolean useLargeGui()
	{
		return true;
	}
	
	protected vp getGui(yw player)
	{
		return new guiMCTurret(player.ap, this);
	}
	
	protected void dropItem(ArrayList items)
	{
		super.dropItem(items);
		items.add(new aan(mod_stevescarts.component, 1, 9));
	}
	
	protected dd getCon(aak player)
	{
		return new conMCTurret(player, this);
	}
	
	protected void Shoot()
	{
		if(arrowTick <=0)
		{
			// Fires only when exactly one of b and c is nonzero. If both are zero or both are
			// nonzero it returns before arrowTick is reset, so it tries again on the next update.
			if(b!=0 || c!=0)
			{
				if(b!=0 && c!=0)
				{
					return;
				}
			}
			else
			{
				return;
			}
			if(!hasFuel())
			{
				return;
			}
			//shoot
			boolean hasShot = false;
			// Each of the 8 bits of arrowDir is one cell of the 3x3 grid around the cart. The
			// centre cell is skipped.
			for(int i=0; i<8; i++)
			{
				if((arrowDir&(1<<i))!=0)
				{
					boolean hasArrow = false;
					int slot = 3;
					// Arrows are taken only from slots 3 to 11. One arrow is used per set
					// direction.
					while(slot < 12)
					{
						//begin check all slot to find arrows
						if(d[slot] != null && d[slot].a().bQ==yr.l.bQ)
						{
							// now remove the arrow
							d[slot].a--;
							if (d[slot].a == 0)
							{
								d[slot] = null;
							}
							hasArrow = true;
							break;
						}
						slot++;
					}
					if(!hasArrow)
					{
						k.g(1001, (int)o, (int)p, (int)q, 0);
						// The first direction that finds no arrow plays effect 1001 and ends the
						// volley. The cooldown below still restarts.
						break;
					}
					else
					{
						//now we shot the arrow, find out where it should go
						int ind = i;
						// Skips index 4, the grid centre. For example, i=4 gives ind=5, so x=1 and
						// y=0; i=0 gives x=-1 and y=-1.
						if(ind>=4)
						{
							ind++;
						}
						int x = (ind%3)-1;
						int y = (ind/3)-1;
						// Turns the grid offset to follow whichever of b and c is nonzero.
						if(c > 0)
						{
							y*=-1;
							x*=-1;
						}
						else if(c < 0)
						{
							//y and x is correct already :)
						}
						else
						{
							//now we know the direction is b axis, we must rotate the coordinates
							if(b < 0)
							{
								int temp = -x;
								x = y;
								y = temp;
							}
							else if(b > 0)
							{
								int temp = x;
								x = -y;
								y = temp;
							}
						}
						// Spawns the arrow 1.5 blocks out along the offset, so it starts clear of
						// the cart.
						nm entityarrow = new nm(k, o+x*1.5D, p, q+y*1.5D);
						entityarrow.a(x, 0.1000000014901161193847656D, y, 1.6F, 12F);
						entityarrow.a = true;
						entityarrow.b = 40;
						k.a(entityarrow);
						hasShot = true;
					}//end arrow
				}//never mind if in bit 4, that's cart it self
			}//end check 8 slot
			if(hasShot)
			{
				k.g(1002,(int)o, (int)p, (int)q, 0);
			}
			// The cooldown restarts whether or not anything was shot.
			arrowTick = AInterval[arrowInterval];
		}//end try shoot
		else
		{
			arrowTick--;
		}
	}
	
	@Override
	protected void Load(ady nbttagcompound)
	{
		super.Load(nbttagcompound);
		// entMCSniper instances neither load nor save these two keys, so Save must keep the same
		// condition.
		if(!(this instanceof entMCSniper))
		{
			arrowDir = (byte)nbttagcompound.f("arrowDir");
			arrowInterval = nbttagcompound.f("arrowInterval");
		}
		arrowTick = nbttagcompound.f("arrowTick");
	}
	
	@Override
	protected void Save(ady nbttagcompound)
	{
		super.Save(nbttagcompound);
		if(!(this instanceof entMCSniper))
		{
			nbttagcompound.a("arrowDir", (int)arrowDir);
			nbttagcompound.a("arrowInterval", arrowInterval);
		}
		nbttagcompound.a("arrowTick", arrowTick);
	}
	
	@Override
	protected int getTexture(SIDE side)
	{
		if(side == SIDE.TOP)
		{
			return 64;
		}
		if(side == SIDE.FRONT)
		{
			return 62;
		}
		if(side == SIDE.RIGHT)
		{
			return 61;
		}
		if(side == SIDE.LEFT)
		{
			return 63;
		}
		return super.getTexture(side);
	}
}
