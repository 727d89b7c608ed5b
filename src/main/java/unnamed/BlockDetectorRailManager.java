/*
 * A block that holds a TileEntityDetector under an advanced detector rail. Its stored value is 0
 * or 1, written by the rail, and both b overloads and e report it. Right-click opens GuiDetector
 * only when the rail is above.
 */
package unnamed;

import forge.ITextureProvider;

public class BlockDetectorRailManager extends agy implements ITextureProvider {

    public String getTextureFile()
    {
        return ("/steve/carts.png");
    }
	
	public BlockDetectorRailManager(int i) {
		super(i, acn.p);
	    // a_ gives 24 on top, 26 on the bottom and 25 on the sides.
	    this.bN = 24;
	}

	public int a_(int i) {
	    if (i == 1) {
	      return bN;
	    }
	    if (i == 0) {
	      return bN + 2;
	    }
	    return bN + 1;
	}
	
	public boolean isBlockSolidOnSide(xd world, int i, int j, int k, int side) {
		return true;
	}
	
	public boolean g() {
	    return true;
	  }

	public boolean b(ali iblockaccess, int i, int j, int k, int side) {
	    // Any nonzero stored value gives true for every side.
	    return iblockaccess.e(i, j, k) != 0;
	  }

	/**
	 * True only for side equal to 1, and only while the stored value is nonzero.
	 */
	public boolean e(xd world, int i, int j, int k, int side) {
	    if (world.e(i, j, k) == 0) {
	      return false;
	    }
	    if (side == 1) {
	      return true;
	    }
	    return false;
	  }

	public boolean b(xd world, int i, int j, int k, yw entityplayer) {
	    if (world.F) {
	      return true;
	    }
	    // Without the rail above, false is returned.
	    if (world.a(i, j + 1, k) == mod_stevescarts.railDetectorAdv.bO) {
	      TileEntityDetector detector = (TileEntityDetector)world.b(i, j, k);
	      if (detector != null) {
	        ModLoader.openGUI(entityplayer, new GuiDetector(detector));
	      }
	      return true;
	    }
	    return false;
	  }
	  public kw u_() {
	    return new TileEntityDetector();
	  }
}
