/*
 * A block backed by a TileEntityCarts. Breaking it drops slot 40 and the required items of each
 * upgrade level reached. Its face texture shifts with Level, and right-clicking opens GuiCarts.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class BlockCartManager extends agy implements ITextureProvider {

  public String getTextureFile() {
      return ("/steve/carts.png");
  }
	
  public BlockCartManager(int i) {
    super(i, acn.d);
    this.bN = 48;
  }

public void b_(xd world, int x, int y, int z) {
    TileEntityCarts tile = (TileEntityCarts)world.b(x, y, z);
    if (tile != null) {
      // Slot 40 is the only inventory slot dropped here.
      if (tile.k_(40) != null) {
        dropItem(world, x, y, z, tile.k_(40));
      }
      // The levels add up. Level 1 drops upgrade2's items, level 2 adds upgrade3's, and level 3 or
      // higher adds upgrade4's.
      if (tile.Level > 0) {
          ArrayList<aan> items = mod_stevescarts.upgrade2.getRequiredItems(); 
          for (int i = 0; i < items.size(); i++)
          {
        	  dropItem(world, x, y, z, items.get(i));
          }
          if (tile.Level > 1) {
              items = mod_stevescarts.upgrade3.getRequiredItems(); 
              for (int i = 0; i < items.size(); i++)
              {
            	  dropItem(world, x, y, z, items.get(i));
              }
              if (tile.Level > 2) {
                  items = mod_stevescarts.upgrade4.getRequiredItems(); 
                  for (int i = 0; i < items.size(); i++)
                  {
                	  dropItem(world, x, y, z, items.get(i));
                  }
              }
          }
      }
    }
    super.b_(world, x, y, z);
  }

  /**
   * The whole stack drops as one entity at a random offset between 0.1 and 0.9 in the block.
   */
  private void dropItem(xd world, int x, int y, int z, aan is) {
    float f = world.r.nextFloat() * 0.8F + 0.1F;
    float f1 = world.r.nextFloat() * 0.8F + 0.1F;
    float f2 = world.r.nextFloat() * 0.8F + 0.1F;
    fq entityitem = new fq(world, x + f, y + f1, z + f2, is);
    float f3 = 0.05F;
    entityitem.r = (float)world.r.nextGaussian() * f3;
    entityitem.s = (float)world.r.nextGaussian() * f3 + 0.2F;
    entityitem.t = (float)world.r.nextGaussian() * f3;
    world.a(entityitem);
  }
  
  /**
   * Level shifts the a_ value: 1 adds 4, 2 adds 32, and 3 adds 39. Any other level, or a missing
   * tile entity, leaves it unchanged. For example, level 2 on side 1 gives 48 + 32 = 80.
   */
  public int d(ali access, int x, int y, int z, int side)
  {
    TileEntityCarts ent = (TileEntityCarts)access.b(x, y, z);
    if (ent != null) {
      switch(ent.Level) {
        case 1:
		  return a_(side) + 4;
        case 2:
		  return a_(side) + 32;
        case 3:
		  return a_(side) + 39;
	    default:
          return a_(side);
      }
    } else {
      return a_(side);
    }
  }

  public int a_(int i) {
    if (i == 1) {
      return bN;
    }
    if (i == 0) {
      return bN + 3;
    }
    // The side faces alternate: side 2 gives 50, side 3 gives 49, side 4 gives 50 and side 5 gives
    // 49. The top is 48 and the bottom is 51.
    return bN + 2 - i % 2;
  }
	
  public boolean b(xd world, int x, int y, int z, yw player) {	
    // When world.F is set, it returns true without opening the gui.
    if (world.F) {
      return true;
    }
    
    TileEntityCarts tile = (TileEntityCarts)world.b(x, y, z);
    if (tile != null) {
      ModLoader.openGUI(player, new GuiCarts(player.ap, tile));
    }
    
    return true;
  }
  
  public kw u_() {
    return new TileEntityCarts();
  }
}
