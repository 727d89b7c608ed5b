/*
 * Shows a grid of cart item icons, eight per row in 20-pixel boxes, and toggles the tile entity's
 * value for a box when it is clicked. The drawing method stores the grid origin in xStart and
 * yStart, and the click handler converts mouse positions with that stored origin, so it relies on
 * a draw having happened first.
 */
package unnamed;

import forge.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class GuiDetector extends vp {
	   private int xSize;
	   private int ySize;
	   private TileEntityDetector detector;
	   private int xStart;
	   private int yStart;
	   private static final int xStartOff = 3;
	   private static final int yStartOff = 6;
	   private static final int boxsize = 20;
	   private static final int cartsperrow = 8;
	   
	   

	    public GuiDetector(TileEntityDetector detector)
	    {
	    	this.detector = detector;
	    	xSize = 176;
	        aan cartItems[] = detector.getList();
	        // Height is 12 pixels of frame plus one row per started group of eight, plus one more.
	        // Ten items give 12 + 20 * 2 = 52, and eight items also give 52.
	        ySize = yStartOff * 2 + boxsize * (cartItems.length / cartsperrow + 1);
	    }

	    public void a(int mouseX, int mouseY, float partialTicks)
	    {
	    	
	        k();
	        int tex = p.p.b("/gui/detector.png");
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        p.p.b(tex);
	        int x = (q - xSize) / 2;
	        int y = (r - ySize) / 2;
	        xStart = x + xStartOff;
	        yStart = y + yStartOff;
            b(x, y, 0, 0, xSize, 6);//top of frame
            b(x, y + ySize - 6, 0, 78, xSize, 6);//bottom of frame
            int totalContentHeight = ySize - 12;
            int pieceContentHeight = 72;
            int currentContentHeight = 0;//content height drawn so far
            int nextHeight;
            
	        // The middle of the frame is tiled from 72-pixel texture pieces, and the last piece is
	        // cut short. A content height of 160 draws 72, 72 and 16.
	        while(currentContentHeight < totalContentHeight)
	        {
	        	nextHeight = pieceContentHeight;
	        	if(nextHeight > totalContentHeight - currentContentHeight)
	        	{
	        		nextHeight = totalContentHeight - currentContentHeight;
	        	}
	        	
	        	b(x, y+6+currentContentHeight,0,6,xSize,nextHeight);
	        	currentContentHeight+= nextHeight;
	        }
	        
	        aan cartItems[] = detector.getList();
	        
	        //draw the extra box texture
	    	for(int i = 0; i < cartItems.length; i++) {
	    		int boxX = xStart + boxsize * (i % cartsperrow);
	    		int boxY = yStart + boxsize * (i / cartsperrow);
	    		
	    		boolean hovered = mouseX >= boxX
	    		 && mouseX < boxX + boxsize
	    		 && mouseY >= boxY 
	    		 && mouseY < boxY + boxsize;
	    		
		    	boolean hasValue = detector.getValue(i);

	    		// Set and hovered boxes use u 40, set boxes u 20 and hovered empty boxes u 0.
	    		// Other boxes get no overlay.
	    		if(hovered && hasValue) {
	    			b(boxX, boxY, 40, 84, boxsize, boxsize);
	    		}else if(hasValue) {
	    			b(boxX, boxY, 20, 84, boxsize, boxsize);
	    		}else if(hovered){
	    			b(boxX, boxY, 0, 84, boxsize, boxsize);
	    		}
	    	}

	    	tw renderitem = new tw();
	    	
	    	int i = 0;
	    	for(aan stack : cartItems) {
	    		renderitem.a(p.q, p.p, stack, xStart + 2 + boxsize * (i % cartsperrow), yStart + 2 + boxsize * (i / cartsperrow));
	    		i++;
	    	}
	    	
	        super.a(mouseX, mouseY, partialTicks);
	    }

	    protected void a(int mouseX, int mouseY, int button)
	    {
	    	super.a(mouseX, mouseY, button);
	    	// Both the left and right buttons toggle the same value.
	    	if(button == 0 || button == 1) {
	    		mouseX -= xStart;
	    		mouseY -= yStart;
	    		// Checked before dividing because integer division rounds toward zero, so -5 / 20
	    		// would otherwise become column 0.
	    		if(mouseX >= 0 && mouseY >= 0) {
		    		mouseX /= boxsize;
		    		mouseY /= boxsize;
			    	if(mouseX >= 0 && mouseX < cartsperrow) {
			    		int id = mouseX + mouseY * cartsperrow;
			    		// The id is bounded by MinecraftForge.getAllCartItems rather than by the
			    		// detector's list length.
			    		if(id >= 0 && id < MinecraftForge.getAllCartItems().size()) {
			    			detector.shiftValue(id);
			    		}
			    	}
	    		}
	    	}
	    }
	    
	    public boolean b()
	    {
	        return false;
	    }

}
