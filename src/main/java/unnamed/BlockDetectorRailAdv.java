/*
 * A detector rail whose metadata bit 8 marks it as triggered. The overload taking an nn entity
 * checks only while the bit is clear, and the Random overload only while it is set. Both call
 * setStateIfMinecartInteractsWithRail. With a detector manager below, that TileEntityDetector's
 * getValue on each cart's item decides. Otherwise, disabled engine carts standing on the cell
 * decide. Right-click is forwarded to the manager, and breaking the rail resets it to 0.
 */
package unnamed;

import forge.ITextureProvider;
import forge.MinecraftForge;

import java.util.List;
import java.util.Random;

public class BlockDetectorRailAdv  extends aez implements ITextureProvider {
	
	public String getTextureFile()
	{
		return ("/steve/carts.png");
	}

	public BlockDetectorRailAdv(int i) {
		super(i, 23, true);
	}

	public boolean canMakeSlopes(xd world, int i, int j, int k) {
		return false;
	}

	public int e() {
		return 20;
	}

	public void a(xd world, int i, int j, int k, nn entity) {
		if (world.F) {
			return;
		} else {
			int meta = world.e(i, j, k);
			// A rail that is already triggered is left to the Random overload.
			if ((meta & 8) != 0) {
				return;
			} else {
				setStateIfMinecartInteractsWithRail(world, i, j, k, meta);
				return;
			}
		}
	}

	public void a(xd world, int i, int j, int k, Random random) {
		if (world.F) {
			return;
		}
		int meta = world.e(i, j, k);
		// An untriggered rail is left to the entity overload.
		if ((meta & 8) == 0) {
			return;
		} else {
			setStateIfMinecartInteractsWithRail(world, i, j, k, meta);
			return;
		}
	}

    public void a(xd world, int i, int j, int k, int neighborId) {
    	if (neighborId > 0 && pb.m[neighborId].g() && neighborId != mod_stevescarts.blockDetectorManager.bO)
    	{
    	}
    }

	  /**
	   * Decides whether the rail is triggered and updates bit 8 and any manager below only
	   * on a change of state.
	   */
	  public void setStateIfMinecartInteractsWithRail(xd world, int i, int j, int k, int meta)
	  {
	    boolean wasTriggered = (meta & 8) != 0;
	    boolean triggered = false;
	    float f = 0.125F;
	    // The box covers the rail cell inset by 0.125 and is 0.25 tall.
	    List list = world.a(ama.class, wu.b(i + f, j, k + f, i + 1 - f, j + 0.25D, k + 1 - f));

	    boolean managerBelow = world.a(i, j - 1, k) == mod_stevescarts.blockDetectorManager.bO;
	    boolean cargoManagerBeside = false;
	    // cargoManagerBeside is set if any horizontal neighbour is a cargo manager. The loop stops at the first
	    // one found.
	    for (int n = 0; ((n < 4) && (!cargoManagerBeside)); n++) {
	      int o = i;
	      int p = k;
	      switch (n) {
	        case 0:
	           o = i + 1;
	           break;
	        case 1:
	           o = i - 1;
	           break;
	        case 2:
	           p = k - 1;
	           break;
	        default:
	           p = k + 1;
	           break;
	      }
	      
	      if (world.a(o, j, p) == mod_stevescarts.blockCargoManager.bO) {
	    	  cargoManagerBeside = true;
	      }
	    }
	    boolean powered = world.x(i, j, k);
	    kw tileentity = world.b(i, j - 1, k);
	    // Carts are checked when no manager is below, or when the block below holds a
	    // TileEntityDetector. Otherwise triggered stays false.
	    if ((!managerBelow) || ((tileentity != null) && ((tileentity instanceof TileEntityDetector))))
	    {
	    for (int e = 0; e < list.size(); e++) {
	      ama cart = (ama)list.get(e);
	      if (managerBelow)
	      {
	        // This cast holds because managerBelow only reaches here when the block below holds a
	        // TileEntityDetector. The first cart whose item getValue accepts will trigger the
	        // rail.
	        if (((TileEntityDetector)tileentity).getValue(MinecraftForge.getItemForCart(cart)))
	        {
	          triggered = true;
	          break;
	        }
	      }
	      if (((cart instanceof entMCEngine)))
	      {
	        entMCEngine ent = (entMCEngine)cart;
	        // The engine must stand exactly on this rail cell.
	        if ((ent.x() == i) && (ent.y() == j) && (ent.z() == k)) {
                // With no manager below, a disabled engine cart on this cell triggers the rail
                // when the rail is unpowered or a cargo manager is adjacent. Otherwise it calls
                // leaveCargo.
                if (((!managerBelow) && (ent.disabled)) && ((!powered) || (cargoManagerBeside))) {
                  triggered = true;
                  break;
                }
                if (((!managerBelow) && (ent.disabled)) && ((powered) && (!cargoManagerBeside))) {
                  ent.leaveCargo();
                }
              }
	      }
	    }
	    }
	    // The world is written only on a change of state. On the rising edge, meta goes from 3 to
	    // 11 and the manager gets 1. On the falling edge, 11 goes back to 3 and the manager gets
	    // 0.
	    if ((triggered) && (!wasTriggered)) {
	      world.f(i, j, k, meta | 8);
	      world.j(i, j, k, bO);
	      if (managerBelow) {
	        world.f(i, j - 1, k, 1);
	        world.j(i, j - 1, k, mod_stevescarts.blockDetectorManager.bO);
	      }
	      world.c(i, j, k, i, j, k);
	    }
	    if ((!triggered) && (wasTriggered)) {
	      world.f(i, j, k, meta & 0x7);
	      world.j(i, j, k, bO);
	      if (managerBelow) {
	        world.f(i, j - 1, k, 0);
	        world.j(i, j - 1, k, mod_stevescarts.blockDetectorManager.bO);
	      }
	      world.c(i, j, k, i, j, k);
	    }
	    // Only a triggered rail calls world.a with e(). The Random overload is the only path that
	    // can clear bit 8 again.
	    if (triggered) {
	      world.a(i, j, k, bO, e());
	    }
	  }
	  
	  public boolean b(xd world, int i, int j, int k, yw entityplayer) {
	    // With a manager below, its own b handles the click, which opens GuiDetector. Otherwise
	    // this returns false.
	    int blockID = world.a(i, j - 1, k);
	    if (blockID == mod_stevescarts.blockDetectorManager.bO) {
	      return pb.m[blockID].b(world, i, j - 1, k, entityplayer);
	    }
	    return false;
	  }
	  
	  public void b_(xd world, int i, int j, int k) {
		    super.b_(world, i, j, k);
		    // After super, a manager left below has its value reset to 0.
		    if (world.a(i, j - 1, k) == mod_stevescarts.blockDetectorManager.bO) {
		      world.f(i, j - 1, k, 0);
		      world.j(i, j - 1, k, mod_stevescarts.blockDetectorManager.bO);
		    }
	  }
}
