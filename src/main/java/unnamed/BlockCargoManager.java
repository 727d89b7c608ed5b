/*
 * A block backed by a TileEntityCargo. On each scheduled call, it looks along x and z for an
 * adjacent advanced detector rail with bit 8 set and no detector manager under it. It gives the
 * first entMCEngine on that rail to the tile entity, along with the side index. When none is
 * found, it clears the tile entity's cart. Right-clicking opens GuiCargo, and breaking the block
 * spills every stored stack.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.List;
import java.util.Random;

public class BlockCargoManager extends agy implements ITextureProvider {
  public String getTextureFile() {
      return ("/steve/carts.png");
  }

  public BlockCargoManager(int i) {
    super(i, acn.d);
    // a_ adds offsets to this base: side 1 gives 27, side 0 gives 28, side 2 gives 93, side 3
    // gives 45, side 4 gives 29, and any other side gives 77.
    this.bN = 27;
  }

  public void b_(xd world, int x, int y, int z) {
    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(x, y, z);
    if (tileentitycargo != null) {
      for (int j = 0; j < tileentitycargo.a(); j++) {
        aan itemstack = tileentitycargo.k_(j);
        if (itemstack != null) {
          // Each stack gets one random offset between 0.1 and 0.9 inside the block, shared by all
          // its pieces.
          float dx = world.r.nextFloat() * 0.8F + 0.1F;
          float dy = world.r.nextFloat() * 0.8F + 0.1F;
          float dz = world.r.nextFloat() * 0.8F + 0.1F;
          
          while (itemstack.a > 0) {
            // Pieces hold 10 to 30 items, and the last piece is capped at what remains. For
            // example, 45 items may split into 30 and then 15.
            int count = world.r.nextInt(21) + 10;
            if (count > itemstack.a) {
          	count = itemstack.a;
            }
            
            itemstack.a -= count;
            fq entityitem = new fq(world, x + dx, y + dy, z + dz, new aan(itemstack.c, count, itemstack.i()));
            float f3 = 0.05F;
            // Gaussian values scaled by 0.05 are set on r, s and t, with 0.2 added to s.
            entityitem.r = (float)world.r.nextGaussian() * f3;
            entityitem.s = (float)world.r.nextGaussian() * f3 + 0.2F;
            entityitem.t = (float)world.r.nextGaussian() * f3;
            world.a(entityitem);
          }
        }
      }
    }
    // super is called only after the contents have been spilled.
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
    return 20;
  }
  
  /**
   * Ticks the block if it's been scheduled
   */
  public void a(xd world, int x, int y, int z, Random random) {
    float inset = 0.125F;
    List carts;
    // n values 0 to 3 check +x, -x, -z and +z, and n is stored as the tile entity's side.
    for (int n = 0; n < 4; n++) {
      int nx = x;
      int nz = z;
      switch (n) {
        case 0:
           nx = x + 1;
           break;
        case 1:
           nx = x - 1;
           break;
        case 2:
           nz = z - 1;
           break;
        default:
           nz = z + 1;
           break;
      }
      if (world.a(nx, y, nz) == mod_stevescarts.railDetectorAdv.bO) {
    	  if (world.a(nx, y - 1, nz) != mod_stevescarts.blockDetectorManager.bO) {
         int meta = world.e(nx, y, nz);
         // Rails without bit 8 set are skipped.
         if ((meta & 8) == 0) {
          continue;
         }
         
         // The search box covers the rail cell inset by 0.125 on each side, and is 0.25 tall.
         carts = world.a(entMCEngine.class, wu.b(nx + inset, y, nz + inset, nx + 1 - inset, y + 0.25F, nz + 1 - inset));
         
         for (int i = 0; i < carts.size(); i++) {  
         	entMCEngine cart = (entMCEngine)carts.get(i);
            // The first cart found wins. The return skips the clearing below, but the call is
            // still repeated first.
            TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(x, y, z);
            if (tileentitycargo != null) {
              tileentitycargo.cart = cart;
              tileentitycargo.side = n;
              world.a(x, y, z, bO, e());
              return;
            }
         }
    	  }
      }
    }

    // This is reached only when no neighbour gave a cart.
    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(x, y, z);
    if (tileentitycargo != null) {
      tileentitycargo.cart = null;
    }
    
    world.a(x, y, z, bO, e());
  }
  
  /**
   * Called upon block activation (right click on the block.)
   */
  public boolean b(xd world, int x, int y, int z, yw entityplayer) {
    // This runs before the world.F check, so it happens even when F is true.
    world.a(x, y, z, bO, e());
  	if (world.F) {
      return true;
    }

    TileEntityCargo tileentitycargo = (TileEntityCargo)world.b(x, y, z);
    if (tileentitycargo != null) {
      ModLoader.openGUI(entityplayer, new GuiCargo(entityplayer.ap, tileentitycargo));
    }

    return true;
  }

  public kw u_() {
    return new TileEntityCargo();
  }
}
