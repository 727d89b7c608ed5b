package unnamed;

import forge.ITextureProvider;

import java.util.List;
import java.util.Random;

/**
 * Cargo manager block with a TileEntityCargo. Its scheduled tick links an engine cart, standing on
 * an adjacent advanced detector rail, to that tile entity.
 */
public class BlockCargoManager extends agy implements ITextureProvider {
  public String getTextureFile() {
      return ("/steve/carts.png");
  }

  public BlockCargoManager(int i) {
    super(i, acn.d);
    this.bN = 27;
  }

  /**
   * Spills the whole inventory before the block goes. Each spawned stack holds between 10 and 30
   * items, capped at what is left in the slot.
   */
  public void b_(xd world, int x, int y, int z) {
    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(x, y, z);
    if (tileentitycargo != null) {
      for (int j = 0; j < tileentitycargo.a(); j++) {
        aan itemstack = tileentitycargo.k_(j);
        if (itemstack != null) {
          float f = world.r.nextFloat() * 0.8F + 0.1F;
          float f1 = world.r.nextFloat() * 0.8F + 0.1F;
          float f2 = world.r.nextFloat() * 0.8F + 0.1F;
          
          // Lowering the original stack's count is what ends this loop. Every spawned stack is a
          // new one with the same fields.
          while (itemstack.a > 0) {
            int k = world.r.nextInt(21) + 10;
            if (k > itemstack.a) {
          	k = itemstack.a;
            }
            
            itemstack.a -= k;
            // The spawn point sits 0.1 to 0.9 into the block on each axis. Velocity gets small
            // Gaussian noise plus 0.2 upward.
            fq entityitem = new fq(world, x + f, y + f1, z + f2, new aan(itemstack.c, k, itemstack.i()));
            float f3 = 0.05F;
            entityitem.r = (float)world.r.nextGaussian() * f3;
            entityitem.s = (float)world.r.nextGaussian() * f3 + 0.2F;
            entityitem.t = (float)world.r.nextGaussian() * f3;
            world.a(entityitem);
          }
        }
      }
    }
    super.b_(world, x, y, z);
  }

  public int a_(int i) {
    if (i == 1) {
      return bN;
    }
    if (i == 0) {
      return bN + 1;
    }
    if (i == 2) {
      return bN + 66;
    }
    if (i == 3) {
      return bN + 18;
    }
    if (i == 4) {
      return bN + 2;
    }
    return bN + 50;
  }

  /**
   * How many world ticks before ticking
   */
  public int e() {
    // Delay between scheduled ticks. Every tick reschedules, so once started the block keeps
    // polling.
    return 20;
  }
  
  /**
   * Ticks the block if it's been scheduled
   */
  public void a(xd world, int i, int j, int k, Random random) {
    float f = 0.125F;
    List entities1;
    // n picks the neighbour: 0 is +x, 1 is -x, 2 is -z, 3 is +z. The same n is stored as side.
    for (int n = 0; n < 4; n++) {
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
      if (world.a(o, j, p) == mod_stevescarts.railDetectorAdv.bO) {
    	  // Rails that sit on a detector manager are ignored here.
    	  if (world.a(o, j - 1, p) != mod_stevescarts.blockDetectorManager.bO) {
         int m = world.e(o, j, p);
         // Bit 8 is the flag BlockDetectorRailAdv sets while it is triggered. Untriggered rails
         // are skipped.
         if ((m & 8) == 0) {
          continue;
         }
         
         // The box is the rail cell inset by 0.125 on each side and 0.25 high, so only carts on
         // that cell are found.
         entities1 = world.a(entMCEngine.class, wu.b((double)((float)o + f), (double)j, (double)((float)p + f), (double)((float)(o + 1) - f), (double)((float)j + 0.25F), (double)((float)(p + 1) - f)));
         
         for (int q = 0; q < entities1.size(); q++) {  
         	entMCEngine cart = (entMCEngine)entities1.get(q);
            // The first cart found is linked together with its side. The tick is then rescheduled
            // and the method returns.
            TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(i, j, k);
            if (tileentitycargo != null) {
              tileentitycargo.cart = cart;
              tileentitycargo.side = n;
              world.a(i, j, k, bO, e());
              return;
            }
         }
    	  }
      }
    }

    // No linked cart was found on any side, so the link is cleared.
    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(i, j, k);
    if (tileentitycargo != null) {
      tileentitycargo.cart = null;
    }
    
    world.a(i, j, k, bO, e());
  }
  
  /**
   * Called upon block activation (right click on the block.)
   */
  public boolean b(xd world, int i, int j, int k, yw entityplayer) {
    // Scheduling a tick on right click starts the polling loop.
    world.a(i, j, k, bO, e());
  	if (world.F) {
      return true;
    }

    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(i, j, k);
    if (tileentitycargo != null) {
      ModLoader.openGUI(entityplayer, new GuiCargo(entityplayer.ap, tileentitycargo));
    }

    return true;
  }

  public kw u_() {
    return new TileEntityCargo();
  }
}
