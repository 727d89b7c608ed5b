/*
 * Draws and drives a cart building screen in three modes chosen by the tile entity: a pannable
 * tree of CartCreationObject boxes when showList is set, a recycler page, or a crafting or upgrade
 * page with tab buttons. d draws text and a draws textures, and both work from the same box
 * geometry in getForeBounds, getBounds and getTrimmedBounds. The mouse-move handler b updates the
 * shared selected, drag and craftHover state, and the click handler a acts on that state. Leaving
 * or entering the list rebuilds the container and marks the tile entity dirty so the next text
 * pass refreshes it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiCarts extends gb {
	/**
	 * Pan offset of the tree in pixels, added to every box position and kept in range by the drag
	 * clamp in the mouse-move handler.
	 */
	private int drawOffsetX;
	private int drawOffsetY;
	private TileEntityCarts carts;
	private aak invPlayer;
	
	public GuiCarts(aak invPlayer, TileEntityCarts carts) {
		super(new ContainerCarts(invPlayer, carts));
		this.carts = carts;
		this.invPlayer = invPlayer;
		b = 255;
		c = 255;
		// Outside the list view the current object is refreshed once here, and again from d
		// whenever dirty or invPlayer.e is set.
		if(!carts.showList) {
			carts.updateObject(invPlayer);
		}
	}

	/**
	 * Draws only text. In list mode it writes the selected box's label, and otherwise it writes
	 * the page headings.
	 */
	protected void d() {
		if(carts.showList) {	
			if(selected != null) {
				String s;
				int color;
				
				if(selected.Enabled(carts)) {
					s = selected.getName();
					color = 0x404040;
				}else {
					s = "You need to upgrade to tier " + (selected.getLevel()+1) + "!";
					color = 0xff0000;
				}
				// The label sits inside the widened box, just right of the small icon area. With a
				// small box at fore x 20, the text starts at 20 + 26 + 2 = 48, 5 pixels down, and
				// wraps at 146 - 26 - 4 = 116 pixels.
				u.a(s, getForeBounds(selected, true)[0] + getForeBounds(selected, true)[2] + 2, getForeBounds(selected, true)[1] + 5, getForeBounds(selected)[2] - getForeBounds(selected, true)[2] - 4, color);
			}
			if(p.c.h()) {
				u.b("In creative mode everytihng is free!", 6, 6, 0xff0000);
			}
			
		}else if(!carts.Recycler()) {
			if(p.c.h()) {
				u.b("Creative!", 200, 6, 0xff0000);
			}

			
			u.b(carts.getObject().getName(), 8, 6, 0x404040);
			u.b("Inventory", 49, 161, 0x404040);
			u.b("Total cost", 25, 89, 0x404040);
			u.b("Resources left", 143, 89, 0x404040);
			
			
		}else {
			if(p.c.h()) {
				u.a("In creative mode you will just destroy recycled items!", 55, 135, 150, 0xff0000);
			}
			
			u.b(carts.getObject().getName(), 8, 6, 0x404040);
			u.a("Put any cart or cart component in the box to recycle it and retrieve the components it was made of. You need to have enough space in your inventory to be able to recycle an item.", 115, 6, 130, 0x404040);
		}
		// Runs after drawing, so a screen changed by a click shows its refreshed object from the
		// next frame on.
		if((carts.dirty || invPlayer.e) && !carts.showList) {
			carts.updateObject(invPlayer);
		}
    }

	/**
	 * Draws textures in fixed layers: the mode's background, then in list mode connector lines,
	 * boxes and item icons, and otherwise the craft button, recipe overlays and tabs.
	 */
	protected void a(float partialTicks, int mouseX, int mouseY) {
		int texture;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if(carts.showList) {
			texture = p.p.b("/gui/cartslist.png");
		}else if(carts.Recycler()) {
			texture = p.p.b("/gui/cartsrecycler.png");
		}else if(carts.Upgrade()){
			texture = p.p.b("/gui/cartsupgrade.png");
		}else {
			texture = p.p.b("/gui/carts.png");
		}
		p.p.b(texture);
		// Panel origin, which getCraftBounds, getInnerArea and getBounds all recompute the same
		// way.
		int left = (q - b)/2;
		int top = (r - c)/2;
		b(left, top, 0, 0, b, c);
		
		if(carts.showList) {
			for(CartCreationObject obj : CartCreationObject.objects) {
				if(obj.Visible(carts)) {
					if(obj.getParent() != null && obj.getParent().Visible(carts)) {
						
						// Enabled links are opaque green. Links to the next reachable object pulse
						// between alpha 255 and 130, and others are opaque black.
						int color = 0xFF00FF00;

						if(!obj.Enabled(carts)) {
							if(obj.nextEnabled(carts)) {
								// The sine of a 1200 ms cycle exceeds 0.6 for about 354 ms of each
								// cycle, so the bright value shows for that part only.
								color = 0x00ff00 + ((Math.sin(System.currentTimeMillis() % 1200/1200.0*Math.PI*2) > 0.6 ? 255 : 130)	<< 24);
							}else {
								color = 0xFF000000;
							}
						}
						
						// Links use the 26x26 box centres (left + 13). A shared column or row
						// gives one straight segment, and a box at its parent's own cell gets no
						// line.
						if(!(obj.getParent().X() == obj.X() && obj.getParent().Y() == obj.Y())) {
							if(obj.getParent().X() == obj.X()) {
								int lx = getBounds(obj, true)[0] + getBounds(obj, true)[2] / 2;
								b(lx , getBounds(obj, true)[1] + getBounds(obj, true)[3] / 2, getBounds(obj.getParent(), true)[1] + getBounds(obj.getParent(), true)[3] / 2, color);
							}else if(obj.getParent().Y() == obj.Y()) {
								int ly = getBounds(obj, true)[1] + getBounds(obj, true)[3] / 2;
								a(getBounds(obj, true)[0] + getBounds(obj, true)[2] / 2, getBounds(obj.getParent(), true)[0] + getBounds(obj.getParent(), true)[2] / 2, ly, color);
							}else {
								// Draws an L shape. By default the corner is at the parent's
								// column and the child's row, and swapLineOrder moves it to the
								// child's column and the parent's row.
								if(!obj.swapLineOrder()) {
									int lx = getBounds(obj.getParent(), true)[0] + getBounds(obj.getParent(), true)[2] / 2;
									b(lx, getBounds(obj, true)[1] + getBounds(obj, true)[3] / 2, getBounds(obj.getParent(), true)[1] + getBounds(obj.getParent(), true)[3] / 2, color);
									int ly = getBounds(obj, true)[1] + getBounds(obj, true)[3] / 2;
									a(getBounds(obj, true)[0] + getBounds(obj, true)[2] / 2, getBounds(obj.getParent(), true)[0] + getBounds(obj.getParent(), true)[2] / 2, ly, color);
								}else {
									int ly = getBounds(obj.getParent(), true)[1] + getBounds(obj.getParent(), true)[3] / 2;
									a(getBounds(obj, true)[0] + getBounds(obj, true)[2] / 2, getBounds(obj.getParent(), true)[0] + getBounds(obj.getParent(), true)[2] / 2, ly, color);
									int lx = getBounds(obj, true)[0] + getBounds(obj, true)[2] / 2;
									b(lx , getBounds(obj, true)[1] + getBounds(obj, true)[3] / 2, getBounds(obj.getParent(), true)[1] + getBounds(obj.getParent(), true)[3] / 2, color);
								}
							}
						}
					}
				}
			}
		
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			p.p.b(p.p.b("/gui/cartsextra.png"));
			
			// Box pass. Disabled boxes are tinted grey, pulsing between 0.6 and 0.8 if reachable
			// next, and the colour is reset after each box so later draws are not tinted.
			for(CartCreationObject obj : CartCreationObject.objects) {
				if(shouldBeDrawn(obj)) {
					if(!obj.Enabled(carts)) {
						float colorcomp;
						if(obj.nextEnabled(carts)) {
							colorcomp = Math.sin(System.currentTimeMillis() % 1200/1200.0*Math.PI*2) < 0.6 ? 0.6F : 0.8F;
						}else {
							colorcomp = 0.3F;
						}
						GL11.glColor4f(colorcomp, colorcomp, colorcomp, 1.0F);
					}
					drawBox(obj);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
			p.p.b(p.p.b("/steve/carts.png"));

			for(CartCreationObject obj : CartCreationObject.objects) {
				if(shouldBeDrawn(obj)) {
					float colorcomp = 0.3F;
					if(!obj.Enabled(carts)) {
						if(!obj.nextEnabled(carts)) {
							colorcomp = 0.15F;
						}else {
							colorcomp = Math.sin(System.currentTimeMillis() % 1200/1200.0*Math.PI*2) < 0.6 ? 0.6F : 0.8F;
						}
					}else {
						colorcomp = 1.0F;
					}
					GL11.glColor4f(colorcomp, colorcomp, colorcomp, 1.0F);
					int id = obj.getMainItem().b();
										
					int[] boxBounds = getBounds(obj);
					// The item's icon index selects a 16x16 tile in a 16-per-row sheet. For
					// example id 223 gives u = 15*16 = 240 and v = 13*16 = 208, drawn 5 pixels
					// inside the box. The selected box's icon is not clipped.
					int[] bounds = getTrimmedBounds(new int[] {boxBounds[0] + 5, boxBounds[1] + 5, 16, 16}, new int[]{id % 16 * 16, id / 16 * 16}, obj != selected);
					
					if(bounds[2] > 0 && bounds[3] > 0)
						b(bounds[0], bounds[1], bounds[4], bounds[5], bounds[2], bounds[3]);
				}
			}
		}else {
			p.p.b(p.p.b("/gui/cartsextra.png"));
			
			if(!carts.Recycler()) {
				if(carts.canCraft) {
					if(carts.Upgrade()) {
						//upgrade button
						if(carts.getObject().Visible(carts)) {
							 // In upgrade mode the 24-wide button only appears for a visible
							 // object. The plain craft page draws the 57-wide one.
							 b(left + 178, top + 36, 172, 0, 24, 30);
						}
					}else {
						b(left + 178, top + 36, 172, 0, 57, 30);
					}
				}

				//recipe slots holding cart creation objects
				Object[][] recipe = carts.getObject().getRecipe();
				for(int row = 0; row < recipe.length; row++) {
					// Each recipe cell holding a CartCreationObject gets an 18x18 overlay on the
					// 18-pixel slot grid starting at 117, 24.
					for(int col = 0; col < recipe[row].length; col++) {
						if(recipe[row][col] instanceof CartCreationObject) {
							b(left + 117 + 18 * col, top + 24 + 18 * row, 229, 0, 18, 18);
						}
					}
				}
			}
			
			
			//buttons
			for(int tab = 0; tab < (carts.Upgrade() ? 4 : 3); tab++) {
				//button image depends on whether the button is disabled or hovered.
				int state = 0;
				// State 2 picks the disabled image and state 1 the hovered one. Disabled checks
				// come first, so a disabled tab never shows as hovered.
				if(tab == 0 && !carts.canForward()) {
					state = 2;
				}else if(tab == 2 && !carts.canBack()) {
					state = 2;
				}else if(tab == 3 && (!carts.canCraft || !carts.getObject().Visible(carts))) {
					state = 2;
				}else if(tab == craftHover) {
					state = 1;
				}
				// Texture column is 20 * state and row is 20 * tab + 26, so each tab has three
				// 20-pixel images side by side.
				b(getCraftBounds(tab)[0], getCraftBounds(tab)[1], 20 * state, 20 * tab + 26, getCraftBounds(tab)[2], getCraftBounds(tab)[3]);
			}
		}
	}
	
	/**
	 * Index of the tab under the mouse, or -1. Only the mouse-move handler sets it outside the
	 * list, and the click handler's switch reads it.
	 */
	private int craftHover = -1;

	
	/**
	 * Tabs 0 to 2 run right to left at x offsets 69, 47 and 25, and tab 3 sits apart at 210, all
	 * 41 pixels down.
	 */
	protected int[] getCraftBounds(int index) {
		if(index == 3) {
			return new int[] {(q - b)/2+210, (r - c)/2+41, 20, 20};
		}else {
			return new int[] {(q - b)/2+25+(2-index)*22, (r - c)/2+41, 20, 20};
		}
	}
	/**
	 * Box currently under the mouse in list mode. It widens that box, hides neighbours and is the
	 * target of a click.
	 */
	private CartCreationObject selected = null;
	private int dragX;
	private int dragY;
	private boolean drag;

	/**
	 * The selected box grows to 146 = 4 * 30 + 26 pixels, exactly covering the next four columns
	 * in its row. Those are the objects skipped here.
	 */
	protected boolean shouldBeDrawn(CartCreationObject obj) {
		//hides the objects covered by the expanded box of the selected object.
		return obj.Visible(carts) && (selected == null || selected == obj || obj.X() - selected.X() >= 5 || obj.X() - selected.X() < 0 || obj.Y() - selected.Y() >= 1 || obj.Y() - selected.Y() < 0);
	}
	
	protected void drawBox(CartCreationObject obj) {
		//the selected box is drawn from the wide texture at x 26, other boxes from x 0.
		int[] bounds = getTrimmedBounds(getBounds(obj), new int[] {obj == selected ? 26 : 0, 0}, obj != selected);
		if(bounds[2] > 0 && bounds[3] > 0) {
			b(bounds[0], bounds[1], bounds[4], bounds[5], bounds[2], bounds[3]);
		}
	}
	
	/**
	 * Horizontal line clipped to the inner area. The ends are ordered first so the width passed to
	 * getTrimmedBounds is not negative.
	 */
	protected void a(int x1, int x2, int y, int color) {
		if(x1 > x2) {
			int tx = x1;
			x1 = x2;
			x2 = tx;
		}
		int[] bounds = getTrimmedBounds(new int[] {x1, y, x2-x1, 1}, new int[]{0, 0}, true);
		if(bounds[2] > 0 && bounds[3] > 0) {
			super.a(bounds[0], bounds[0] + bounds[2], bounds[1], color);
		}
	}
	/**
	 * Vertical counterpart, passing one pixel above the trimmed top as the start.
	 */
	protected void b(int x, int y1, int y2, int color) {
		if(y1 > y2) {
			int ty = y1;
			y1 = y2;
			y2 = ty;
		}
		int[] bounds = getTrimmedBounds(new int[] {x, y1, 1, y2-y1}, new int[]{0, 0}, true);
		if(bounds[2] > 0 && bounds[3] > 0) {
			super.b(bounds[0], bounds[1]-1, bounds[1] + bounds[3], color);
		}
	}
	
	/**
	 * Viewport of the tree: 220x220 pixels, 18 pixels inside the panel origin, used for clipping
	 * and for mouse hit tests.
	 */
	private int[] getInnerArea() {
		return new int[]{(q - b)/2 + 18, (r - c)/2 + 18, 220, 220};
	}
	
	/**
	 * Returns x, y, width, height and texture u, v clipped to the inner area when trim is set. A
	 * box fully outside ends with zero or negative size, which every caller checks before drawing.
	 */
	protected int[] getTrimmedBounds(int[] bounds, int[] src, boolean trim) {
		int[] innerArea = getInnerArea();
		int[] returnBounds = new int[6];
		returnBounds[0] = bounds[0];
		returnBounds[1] = bounds[1];
		returnBounds[2] = bounds[2];
		returnBounds[3] = bounds[3];
		returnBounds[4] = src[0];
		returnBounds[5] = src[1];
		
		//trim the item bounds so it doesn't draw outside the box.

		if(trim) {
			// Clipping the left edge also moves the texture start by the same amount. A box 5
			// pixels left of the area loses 5 pixels of width and its u rises by 5, so the visible
			// part stays aligned.
			if(returnBounds[0] < innerArea[0]) {
				returnBounds[2] -= innerArea[0] - returnBounds[0];
				returnBounds[4] += innerArea[0] - returnBounds[0];
				returnBounds[0] = innerArea[0];
			}
			// Right and bottom clips only shorten the size, because the texture start is
			// unchanged.
			if(returnBounds[0] + returnBounds[2] > innerArea[0] + innerArea[2]) {
				returnBounds[2] = innerArea[0] + innerArea[2] - returnBounds[0];
			}
			
			if(returnBounds[1] < innerArea[1]) {
				returnBounds[3] -= innerArea[1] - returnBounds[1];
				returnBounds[5] += innerArea[1] - returnBounds[1];
				returnBounds[1] = innerArea[1];
			}
			if(returnBounds[1] + returnBounds[3] > innerArea[1] + innerArea[3]) {
				returnBounds[3] = innerArea[1] + innerArea[3] - returnBounds[1];
			}
		}
		return returnBounds;
	}
	
	protected int[] getBounds(CartCreationObject obj) {
		return getBounds(obj, false);
	}
	/**
	 * Same as getForeBounds but moved to screen coordinates by the panel origin. getForeBounds
	 * returns a new array each call, so adding to it here is local.
	 */
	protected int[] getBounds(CartCreationObject obj, boolean forcesmall) {
		int[] bounds = getForeBounds(obj, forcesmall);
		bounds[0] += (q - b)/2;
		bounds[1] += (r - c)/2;
		return bounds;
	}
	
	protected int[] getForeBounds(CartCreationObject obj) {
		return getForeBounds(obj, false);
	}
	/**
	 * Grid cells are 30 pixels apart with a 20-pixel margin. For example X = 2, Y = 1 with no pan
	 * gives fore position 80, 50.
	 */
	protected int[] getForeBounds(CartCreationObject obj, boolean forcesmall) {
		//boxes are 26x26 pixels except for selected boxes in which case they are 146x26
		if(!forcesmall && obj == selected) {
			return new int[]{drawOffsetX + 18 + 2 + obj.X()*30, drawOffsetY + 18 + 2 + obj.Y()*30, 146, 26};
		}else {
			return new int[]{drawOffsetX + 18 + 2 + obj.X()*30, drawOffsetY + 18 + 2 + obj.Y()*30, 26, 26};
		}
	}
	
	   /**
	    * Mouse-move handler. In list mode it tracks hover selection and panning, and otherwise it
	    * finds the hovered tab.
	    */
	   protected void b(int x, int y, int button)
	    {
	        super.b(x, y, button);
	        
	        if(carts.showList) {
		        if(isInside(getInnerArea(), x, y)) {
		        	// Only visible objects that are enabled or next enabled can be selected, and
		        	// the first match in list order wins.
		        	if(selected == null) {
		        		for(CartCreationObject obj : CartCreationObject.objects) {
		        			if(obj.Visible(carts) && (obj.Enabled(carts) || obj.nextEnabled(carts))) {
		        				if(isInside(getBounds(obj), x, y)) {
		        					selected = obj;
		        					break;
		        				}
		        			}
		        		}
		        	}
					// Pans by the movement since the last recorded point, then records the new
					// point so the next call adds only the new movement.
					if(drag) {
						drawOffsetX += x - dragX;
						drawOffsetY += y - dragY;
						
						// Keeps the extreme columns from passing the fourth slot. With getMinX 0
						// and getMaxX 10, drawOffsetX stays within -210 to 90, and at either bound
						// that column lands at fore x 110.
						if(drawOffsetX < (CartCreationObject.getMaxX() - 3) * -30) {
							drawOffsetX = (CartCreationObject.getMaxX() - 3) * -30;
						}else if(drawOffsetX > (CartCreationObject.getMinX() - 3) * -30) {
							drawOffsetX = (CartCreationObject.getMinX() - 3) * -30;
						}
						

						if(drawOffsetY < (CartCreationObject.getMaxY() - 3) * -30) {
							drawOffsetY = (CartCreationObject.getMaxY() - 3) * -30;
						}else if(drawOffsetY > (CartCreationObject.getMinY() - 3) * -30) {
							drawOffsetY = (CartCreationObject.getMinY() - 3) * -30;
						}

						
						dragX = x;
						dragY = y;
					}

		        }
		        // Selection lasts only while the mouse is within the small 26x26 cell, not the
		        // widened box.
		        if(selected != null && !isInside(getBounds(selected, true), x, y)) {
		        	selected = null;
		        }
		        // Any call with a button other than -1 ends a drag started by the click handler.
		        if(button != -1) {
		        	drag = false;
		        }
	        }else {
				craftHover = -1;
				for(int i = 0; i < (carts.Upgrade() ? 4 : 3); i++) {
					if(isInside(getCraftBounds(i), x, y)) {
						craftHover = i;
						break;
					}
				}

				
	        }
	    }
	    
	/**
	 * Both edges count, so a 26-wide box accepts 27 columns of pixels.
	 */
	protected boolean isInside(int[] bounds, int x, int y) {
		return x >= bounds[0] && x <= bounds[0] + bounds[2] && y >= bounds[1] && y <= bounds[1] + bounds[3];
	}
	
	/**
	 * The container is rebuilt on each switch, and dirty set on leaving the list triggers
	 * updateObject in the next text pass.
	 */
	private void changeListState(boolean state) {
		carts.showList = state;
		d = new ContainerCarts(invPlayer, carts);
		if(!state) {
			carts.dirty = true;
		}
	}
	
	
    /**
     * Left click only. In list mode it either opens the selected enabled object or starts a drag,
     * and otherwise it acts on the hovered tab.
     */
    protected void a(int mouseX, int mouseY, int button)
    {
    	super.a(mouseX, mouseY, button);

    	if(button == 0) {
	    	if(carts.showList) {
	    		if(isInside(getInnerArea(), mouseX, mouseY)) {
	    			// A selected object that is only next enabled does nothing, and neither starts
	    			// a drag.
	    			if(selected != null && selected.Enabled(carts)) {
	    				carts.loadObject(selected);
	    				changeListState(false);
	    				selected = null;
	    			}else if(selected == null){
	    				drag = true;
	    				dragX = mouseX;
	    				dragY = mouseY;
	    			}
	    		}
	    	}else {
	    		// Tabs 0 and 2 step the tile entity and rebuild the container, tab 1 returns to
	    		// the list, and tab 3 upgrades.
	    		switch(craftHover) {
	    			case 0:
	    				carts.goForward();
	    				d = new ContainerCarts(invPlayer, carts);
	    				carts.dirty = true;
	    				break;
	    			case 1:
	    				changeListState(true);
	    				craftHover = -1;
	    				break;
	    			case 2:
	    				carts.goBack();
	    				d = new ContainerCarts(invPlayer, carts);
	    				carts.dirty = true;
	    				break;
	    			case 3:
	    				// Repeats the disabled check from the tab drawing, so a click on a
	    				// greyed-out upgrade tab does nothing.
	    				if(carts.canCraft && carts.getObject().Visible(carts)) {
	    					carts.dirty = true;
	    					carts.shouldPay = true;
	    					carts.Level++;
	    					carts.i.k(carts.j, carts.k, carts.l);
	    				}
	    				break;
	    		}
	    	}
    	}
    }
}
