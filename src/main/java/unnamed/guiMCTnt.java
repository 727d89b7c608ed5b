/*
 * Shows an entMCTnt cart's fuse length on a slider with a 105-pixel scale. a(float,int,int) places
 * one 4-pixel marker at fuseLength and another at the fuse still remaining, and the moving flag
 * tracks a drag: a(int,int,int) starts it on the slider while fuse is 0, and b(int,int,int) then
 * sets fuseLength from the pointer x until the fuse starts or a button other than -1 arrives.
 */
package unnamed;

public class guiMCTnt extends guiMCEngine
{
	private entMCTnt engineInv;
	private boolean moving;
	
	public guiMCTnt(aak invPlayer, entMCTnt entityminecart)
	{
		super(invPlayer, entityminecart);
		engineInv = entityminecart;
	}
	@Override protected void d()
	{
		super.d();
		u.b("Explosives", 100, 6, 0x404040);
		
		u.b("Fuse length: " + engineInv.fuseLength, 23, 83, 4210752);
	}
	
	@Override protected void a(float partialTicks, int mouseX, int mouseY)
	{
		super.a(partialTicks, mouseX, mouseY);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        
        // With maxFuseLength 100 and 50 remaining, the marker lands 105*(1-0.5) = 52 pixels right
        // of x 20.
        float remaining = engineInv.fuseLength - engineInv.fuse;
        // The texture x picks the 4-pixel image 8 past 176 when isPrimed() is true, and 4 past it
        // otherwise.
        b(left + 20 + (int)(105f * (1 - remaining / engineInv.maxFuseLength)), top + 94, 176 + (engineInv.isPrimed() ? 8 : 4), 0, 4, 10);
        float length = engineInv.fuseLength;
        b(left + 20 + (int)(105f * (1 - length / engineInv.maxFuseLength)), top + 94, 176, 0, 4, 10);
	}
	protected void b(int mouseX, int mouseY, int button)
	{
        super.b(mouseX, mouseY, button);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
        // While fuse is nonzero the drag is dropped, so the length cannot change once the fuse is
        // burning.
        if(engineInv.fuse != 0)
        {
        	moving = false;
        }
        else if(moving && left + 20 <= mouseX && mouseX <= left + 20 + 125 && top + 94 <= mouseY && mouseY <= top + 94 + 10)
        {
        	// Inverse of the marker formula: with maxFuseLength 100, a pointer 52 pixels right of
        	// left+20 gives 100 - (int)(52/1.05) = 100 - 49 = 51.
        	engineInv.fuseLength = engineInv.maxFuseLength - (int)((mouseX - 20 - left) / (105f / engineInv.maxFuseLength));
        	// The hit area is 125 wide, past the 105-pixel scale, so the far end gives 100 - 119 =
        	// -19, which is raised to 2.
        	if(engineInv.fuseLength < 2)
        	{
        		engineInv.fuseLength = 2;
        	}
        	else if(engineInv.fuseLength > engineInv.maxFuseLength)
        	{
        		engineInv.fuseLength = engineInv.maxFuseLength;
        	}
        }
        // Any button other than -1 ends the drag.
        if(button != -1)
        {
        	moving = false;
        }
	}
	@Override protected void a(int mouseX, int mouseY, int button)
	{
		super.a(mouseX, mouseY, button);
        int left = (q - b) / 2;
        int top = (r - c) / 2;
		// Grabbing only works before the fuse has started.
		if(engineInv.fuse == 0 && left + 20 <= mouseX && mouseX <= left + 20 + 125 && top + 94 <= mouseY && mouseY <= top + 94 + 10)
		{
			moving = true;
		}
	}
	@Override protected String Texture()
	{
		return "/gui/engineexplosion.png";
	}
}
