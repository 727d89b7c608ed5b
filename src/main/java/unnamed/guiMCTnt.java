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
		
		String fuseText = "Fuse length: " + String.valueOf(engineInv.fuseLength);
		u.b(fuseText, 23, 83, 4210752);
	}
	
	@Override protected void a(float f, int i, int j)
	{
		super.a(f, i, j);
        int l = (q - b) / 2;
        int i1 = (r - c) / 2;
        
        // The marker crosses 105 as the value drops from 150 to 0; 75 remaining puts it at 20 +
        // 52.
        float remaining = engineInv.fuseLength - engineInv.fuse;
        b(l + 20 + (int)(105f * (1 - remaining / 150)), i1 + 94, 176 + (engineInv.isPrimed() ? 8 : 4), 0, 4, 10);
        float length = engineInv.fuseLength;
        b(l + 20 + (int)(105f * (1 - length / 150)), i1 + 94, 176, 0, 4, 10);
	}
	protected void b(int i, int j, int k)
	{
        super.b(i, j, k);
        int l = (q - b) / 2;
        int i1 = (r - c) / 2;
        // Dragging ends as soon as fuse is nonzero.
        if(engineInv.fuse != 0)
        {
        	moving = false;
        }
        else if(moving && l + 20 <= i && i <= l + 20 + 125 && i1 + 94 <= j && j <= i1 + 94 + 10)
        {
        	// Inverse of the drawing formula: offset 0 gives 150, offset 105 gives 0; the result
        	// is clamped to 2..150.
        	engineInv.fuseLength = 150 - (int)((i - 20 - l) / (105f / 150));
        	if(engineInv.fuseLength < 2)
        	{
        		engineInv.fuseLength = 2;
        	}
        	else if(engineInv.fuseLength > 150)
        	{
        		engineInv.fuseLength = 150;
        	}
        }
        // Any k other than -1 ends the drag.
        if(k != -1)
        {
        	moving = false;
        }
	}
	@Override protected void a(int i, int j, int k)
	{
		super.a(i, j, k);
        int l = (q - b) / 2;
        int i1 = (r - c) / 2;
		// A drag starts only when fuse is 0 and the press lands on the 125-by-10 track.
		if(engineInv.fuse == 0 && l + 20 <= i && i <= l + 20 + 125 && i1 + 94 <= j && j <= i1 + 94 + 10)
		{
			moving = true;
		}
	}
	@Override protected String Texture()
	{
		return "/gui/engineexplosion.png";
	}
}
