/*
 * Edits an entMCTurret cart's firing pattern and rate. A 3x3 grid without its centre maps eight
 * cells to the bits of arrowDir, and a slider picks arrowInterval from 0 to 20, which indexes
 * AInterval. b(int,int,int) tracks the cell under the pointer in selectedindex and moves the
 * slider while arrowDrag is set; a(int,int,int) starts a drag when the slider knob is hit and
 * toggles the selected cell's bit. a(float,int,int) renders the cells, the knob and an outline
 * that fills as arrowTick advances.
 */
package unnamed;

public class guiMCTurret extends guiMCEngine
{
	private entMCTurret engineInv;
	/**
	 * Cell index 0..7 under the pointer, or -1; it holds 0 until the first b(int,int,int) call.
	 */
	private int selectedindex;
	
	public guiMCTurret(aak invPlayer, entMCTurret entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		
		// Reduced below 1000 by repeated division, e.g. an AInterval entry of 20 gives 50000,
		// shown as 50.
		double val = 1000000 / engineInv.AInterval[engineInv.arrowInterval];
		while(val >= 1000)
		{
			val = val / 1000;
		}
		String text = String.valueOf(Math.round(val));
		
		// The text's y steps 2 per interval, 3 below the knob at top + 69 + arrowInterval*2.
		u.b(text, 59 + (17 - u.a(text)) / 2, 72 + engineInv.arrowInterval * 2, 0xFFFFFF);
	}
	@Override protected void a(float partialTicks, int mouseX, int mouseY)
	{
		super.a(partialTicks, mouseX, mouseY);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        for(int column = 0; column < 3; column++)
        {
        		for(int row = 0; row < 3; row++)
        		{
            		// The centre cell is skipped, leaving eight.
            		if(!(column == 1 && row == 1))
            		{
						// Row-major index with the centre (4) taken out: cells after it shift down
						// one, so the bottom-right cell (2 + 2*3 = 8) maps to bit 7.
						int ind = column + row * 3;
						if(ind > 4)
						{
							--ind;
						}
						boolean active = (engineInv.arrowDir & (1 << ind)) != 0;
						// A cell is highlighted when hovered, or when its bit is set and arrowTick
						// is 0.
						boolean selected = ind == selectedindex || engineInv.arrowTick == 0 && active;
						
						// The texture column moves 26 for inactive cells and the row moves 26 for
						// highlighted ones.
						b(left + 15 + column * 9, top + 83 + row * 9, 176 + column * 9 + (active ? 0 : 26), row * 9 + (selected ? 26 : 0), 8, 8);
            		}
        		}
        }
        
        
        
        // size counts the extra thousands groups in the rate: 50000 has 5 digits, giving (5-1)/3 =
        // 1 and a knob image 13 rows lower.
        int size = ((String.valueOf(Math.round(1000000 / engineInv.AInterval[engineInv.arrowInterval])).length() - 1) / 3);
        b(left + 52, top + 69 + engineInv.arrowInterval * 2, 176, 52 + size * 13, 25, 13);
        // perc is how far arrowTick has got through the current interval.
        double perc = (double)engineInv.arrowTick / engineInv.AInterval[engineInv.arrowInterval];
        b(left + 52 + 7, top + 69 + engineInv.arrowInterval * 2 + 1, 201, 52 + size * 13 + 1, 1, 11);
        b(left + 52 + 8, top + 69 + engineInv.arrowInterval * 2 + 2, 202, 52 + size * 13 + 2, 1, 9);
        // totLen spreads perc over 41 pixels: the first 15 go along the top, the next 10 down the
        // side and the last 16 along the bottom; perc 0.5 gives 20, so 15 on top and 5 down.
        int totLen = (int)(41.0 * perc);
        
        b(left + 52 + 7 + 1, top + 69 + engineInv.arrowInterval * 2 + 1, 201 + 1, 52 + size * 13 + 1, Math.min(totLen, 15), 2);
        b(left + 52 + 7 + 15, top + 69 + engineInv.arrowInterval * 2 + 1, 201 + 15, 52 + size * 13 + 1, 2, Math.max(Math.min(totLen, 25) - 15, 0));
        int len = Math.max(Math.min(totLen, 41) - 25, 0);
        // The bottom strip starts at 16 - len so it grows from right to left.
        b(left + 52 + 7 + 1 + (16 - len), top + 69 + engineInv.arrowInterval * 2 + 10, 201 + 1 + (16 - len), 52 + size * 13 + 10, len, 2);
	}
	@Override protected void b(int mouseX, int mouseY, int button)
	{
	        super.b(mouseX, mouseY, button);
	        selectedindex = -1;
	        int left = (q - b) / 2;
	        int top = (r - c) / 2;
	        int xStart = left + 15;
	        int yStart = top + 83;
	        for(int column = 0; column < 3; column++)
	        {
	        		for(int row = 0; row < 3; row++)
	        		{
	            		if(!(column == 1 && row == 1))
	            		{
	    		        		int cellX = xStart + 9 * column;
	    		        		int cellY = yStart + 9 * row;
	    		    			// Half-open 8-pixel cells on a 9-pixel pitch, so the 1-pixel gaps
	    		    			// select nothing.
	    		    			boolean selected = (mouseX >= cellX && mouseX < cellX + 8) && (mouseY >= cellY && mouseY < cellY + 8);
	    		    			if(selected)
	    		    			{
	    		    				// Same index mapping as the renderer, so the toggled bit
	    		    				// matches the highlighted cell.
	    		    				selectedindex = column + row * 3;
	    		    				if(selectedindex > 4)
	    		    				{
	    		    					--selectedindex;
	    		    				}
	    		    			}
	            		}
	        		}
	        }
	        
	        // Any button other than -1 ends the drag; the drag continues only while button is -1.
	        if(button != -1)
	        {
	        	arrowDrag = -1;
	        }
	        else if(arrowDrag != -1)
	        {
				// The drag area is 26 wide from x 45 and 53 tall from y 69, relative to the panel.
				if((left + 45 <= mouseX && mouseX <= left + 45 + 26) && (top + 69 <= mouseY && mouseY <= top + 69 + 53))
				{
					int old = engineInv.arrowInterval;
					// Subtracting the grab offset stops the knob from jumping, and every 2 pixels
					// is one step: pointer 30 below top + 69 with offset 6 gives (30-6)/2 = 12.
					engineInv.arrowInterval = (mouseY - 69 - top - arrowDrag) / 2;
					// Clamped to 0..20 before it indexes AInterval.
					if(engineInv.arrowInterval < 0)
					{
						engineInv.arrowInterval = 0;
					}
					else if(engineInv.arrowInterval > 20)
					{
						engineInv.arrowInterval = 20;
					}
					// arrowTick is reloaded only when the index actually changes.
					if(old != engineInv.arrowInterval)
					{
						engineInv.arrowTick = engineInv.AInterval[engineInv.arrowInterval];
					}
				}
	        }
	}
	protected void a(int mouseX, int mouseY, int button)
	{
		super.a(mouseX, mouseY, button);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        // The knob hit box is 25 by 13 at its current position.
        if((left + 52 <= mouseX && mouseX <= left + 52 + 25) && (top + 69 + engineInv.arrowInterval * 2 <= mouseY && mouseY <= top + 69 + engineInv.arrowInterval * 2 + 13))
        {
        	// Stores the pointer's offset within the knob, 0..13, which the drag subtracts.
        	arrowDrag = mouseY - (top + 69 + engineInv.arrowInterval * 2);
        }
        
        if(selectedindex != -1)
        {
        	// XOR flips only the selected cell's bit; with the byte cast, bit 7 lands in the sign
        	// bit.
        	engineInv.arrowDir = (byte)(engineInv.arrowDir ^ (1 << selectedindex));
        }
	}
	@Override protected String Texture()
	{
		return "/gui/engineshooter.png";
	}
	/**
	 * -1 means no drag, otherwise the grab offset set in a(int,int,int).
	 */
	private int arrowDrag = -1;
}
