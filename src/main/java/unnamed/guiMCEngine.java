/*
 * Base class for the cart screens: the constructor hands the cart's container from getCon() to gb
 * and stores the cart, d() writes the Inventory heading and the fuel text, and a(float,int,int)
 * resets the GL colour, resolves Texture() through p.p.b and calls b with a centring offset.
 * Subclasses override Texture() and d(), calling super.d() first, and keep their own typed
 * reference to the cart.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class guiMCEngine extends gb
{
	private entMCEngine engineInv;
	
	public guiMCEngine(aak invPlayer, entMCEngine entityminecart)
	{
		super(entityminecart.getCon(invPlayer));
		setup(entityminecart);
	}
	
	protected void setup(entMCEngine cart)
	{
		engineInv = cart;
		// Carts that report useLargeGui() set c to 240, and d() then moves the Inventory label up
		// by 18 for them.
		if(engineInv.useLargeGui())
		{
			c = 240;
		}
	}
	protected void drawEngineInfo()
	{
		// Lighting and depth test are turned off so the text that follows is written flat.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		u.b("Engine", 8, 6, 0x404040);
		
		String fuel = "Out of fuel";
		// Shows "Out of fuel" when e is zero or below, otherwise the value of e.
		if(engineInv.e > 0)
		{
			fuel = "Fuel: " + engineInv.e;
		}
		
		u.b(fuel, 18, 56, 4210752);
	}
	protected void d()
	{
		u.b("Inventory", 8, c - 96 - (engineInv.useLargeGui() ? 18 : 0) + 2, 0x404040);
		drawEngineInfo();
	}
	protected String Texture()
	{
		return "/gui/engine.png";
	}
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(p.p.b(Texture()));
        // left and top are half the spare space, e.g. q 400 and b 176 give left 112.
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        b(left, top, 0, 0, b, c);
	}
}
