/*
 * Shows one checkbox per entry in the cart's options list, with its text 5 pixels to the right.
 * b(int,int,int) stores the box under the pointer in selected, a(float,int,int) uses selected and
 * optionSelected() to pick each box's texture cell, and a(int,int,int) flips the option under the
 * pointer through setOption.
 */
package unnamed;

public class guiMCSniper extends guiMCEngine
{
	private entMCSniper engineInv;
	/**
	 * -1 means no box is under the pointer.
	 */
	private int selected = -1;
	
	public guiMCSniper(aak invPlayer, entMCSniper entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		for(int i = 0; i < engineInv.options.size(); i++)
		{
			u.b((String)engineInv.options.get(i), getBounds(i)[0] + getBounds(i)[2] + 5, getBounds(i)[1], 0x404040);
		}
	}
	@Override protected void a(float f, int i, int j)
	{
		super.a(f, i, j);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        for(int option = 0; option < engineInv.options.size(); option++)
        {
        	// The texture column shows the on/off state and the row the hover state, each step
        	// being 8 pixels.
        	int dX = engineInv.optionSelected(option) ? 0 : 1;
        	int dY = option == selected ? 1 : 0;
        	b(left + getBounds(option)[0], top + getBounds(option)[1], 176 + dX * 8, dY * 8, getBounds(option)[2], getBounds(option)[3]);
        }
        
	}
	protected boolean isInside(int[] bounds, int mouseX, int mouseY)
	{
		// Edges are inclusive, so an 8-wide box accepts the 9 positions from x to x+8.
		return (mouseX >= bounds[0] && mouseX <= bounds[0] + bounds[2]) && (mouseY >= bounds[1] && mouseY <= bounds[1] + bounds[3]);
	}
	private int[] getBounds(int i)
	{
		// Boxes are 8x8 at x 10, stacked 18 apart from y 75, so option 2 sits at y 111.
		return new int[]{10, 75 + 18 * i, 8, 8};
	}
	@Override protected void b(int mouseX, int mouseY, int button)
	{
		super.b(mouseX, mouseY, button);
		selected = -1;
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        for(int option = 0; option < engineInv.options.size(); option++)
        {
	        // The pointer is made relative to the panel because getBounds returns panel
	        // coordinates.
	        if(isInside(getBounds(option), mouseX - left, mouseY - top))
	        {
	        	selected = option;
	        	break;
	        }
        }
	}
	@Override protected void a(int i, int j, int k)
	{
		super.a(i, j, k);
		// The toggle uses the selected value from the latest b(int,int,int) call.
		if(selected != -1)
		{
			engineInv.setOption(selected, !engineInv.optionSelected(selected));
		}
	}
	@Override protected String Texture()
	{
		return "/gui/enginesniper.png";
	}
}
