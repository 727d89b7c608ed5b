/*
 * Screen for an entMCAi that shows yTarget as a number, issues one b(...) call per cell of a
 * 6-by-11 grid, and lets clicks raise, lower or reset the target. The grid's rows stand for
 * altitudes around yTarget, plus a marker for p. d() prepares the number, the float-argument a()
 * handles the grid, and the mouse-argument a() handles editing. Each calls its super version
 * first.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class guiMCAi extends guiMCMinerC
{

    public guiMCAi(aak invPlayer, entMCAi entityminecart)
    {
        super(invPlayer, entityminecart);
        // Kept again in a field of type entMCAi so that yTarget and p can be reached.
        engineInv = entityminecart;
    }

    protected void d()
    {
        super.d();
        String text = String.valueOf(engineInv.yTarget());
        int x;
        int color;

        // Base position 149. Three-digit values move 4 left and one-digit values 3 right. Values
        // below 5, negatives included, turn from white 0xFFFFFF to red 0xFF0000.
        x = 149;
        color = 0xFFFFFF;

        if (engineInv.yTarget() >= 100)
        {
            x -= 4;
        }
        else if (engineInv.yTarget() < 10)
        {
            x += 3;

            if (engineInv.yTarget() < 5)
            {
                color = 0xFF0000;
            }
        }

        u.b(text, x, 74, color);
    }

    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        super.a(partialTicks, mouseX, mouseY);

        int guiLeft = (q - b) / 2;
        int guiTop = (r - c) / 2;

        int spanL;
        int spanH;
        int bestL;
        int bestH;
        int textureH;
        boolean empty;
        boolean high;
        int alt;

        for (int t = 0; t < 6; t++)
        {
            // altitude span and highlighted band of each column
            switch (t)
            {
                // Columns 0 and 1 share the same limits. The default branch is never taken because
                // t stays in 0..5.
                case 0:

                    spanL = 1;
                    spanH = 19;
                    bestL = 5;
                    bestH = 17;
                    break;

                case 1:

                    spanL = 1;
                    spanH = 19;
                    bestL = 5;
                    bestH = 17;
                    break;

                case 2:

                    spanL = 1;
                    spanH = 35;
                    bestL = 5;
                    bestH = 32;
                    break;

                case 3:

                    spanL = 1;
                    spanH = 34;
                    bestL = 14;
                    bestH = 22;
                    break;

                case 4:

                    spanL = 1;
                    spanH = 67;
                    bestL = 5;
                    bestH = 52;
                    break;

                case 5:

                    spanL = 1;
                    spanH = 115;
                    bestL = 5;
                    bestH = 52;
                    break;

                default:

                    spanL = 0;
                    spanH = 0;
                    bestL = 0;
                    bestH = 0;
                    break;
            }

            for (byte row = 0; row < 11; row++)
            {
                // Row 0 stands for yTarget + 5 and row 10 for yTarget - 5, so row 5 is yTarget
                // itself.
                alt = engineInv.yTarget() - row + 5;

                empty = (spanL > alt) || (alt > spanH);

                high = (bestL <= alt) && (alt <= bestH);

                // Outside the span the offset is 0, inside the band (2 + 2t) * 4, otherwise (1 +
                // 2t) * 4. Example with t = 3 and yTarget 20: row 0 is altitude 25, inside 1..34
                // but outside 14..22, giving 28. Row 5 is altitude 20, inside the band, giving 32.
                if (empty)
                {
                    textureH = 0;
                }
                else if (high)
                {
                    textureH = (2 + (t * 2)) * 4;
                }
                else
                {
                    textureH = (1 + (t * 2)) * 4;
                }

                // Column t steps by 4 along x from guiLeft + 110, and each row steps by 4 along y
                // from guiTop + 75.
                b(guiLeft + 110 + (t * 4), guiTop + 75 + (row * 4), 176, textureH, 4, 4);
            }
        }

        // The offset 20 is 5 rows of 4, which is the row for yTarget.
        b(guiLeft + 110 - 1, guiTop + 75 + 20 - 1, 180, 0, 26, 6);

        // Row of p in the same mapping, after a byte cast. For example, yTarget 20 and p 18 give
        // row 7; rows outside 0..10 are not drawn.
        int pos = engineInv.yTarget() + 5 - (byte)engineInv.p;

        if ((pos >= 0) && (pos < 11))
        {
            b(guiLeft + 110 - 1, guiTop + 75 + (pos * 4) - 1, 180, 6, 26, 6);
        }
    }

    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        super.a(mouseX, mouseY, mouseButton);

        boolean shiftHeld = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);

        int guiLeft = (q - b) / 2;
        int guiTop = (r - c) / 2;

        // Only left or right button, and only within x guiLeft + 144..161. The three y bands below
        // raise, reset and lower the target.
        if (((mouseButton == 0) || (mouseButton == 1)) && (guiLeft + 144 <= mouseX && mouseX <= guiLeft + 161))
        {
            int difference;
            if (shiftHeld)
            {
                difference = 10;
            }
            else
            {
                difference = 1;
            }

            if (guiTop + 93 <= mouseY && mouseY <= guiTop + 102)
            {
                // Raising past 255 wraps to -1. With step 10, a target of 250 exceeds 245 and
                // becomes -1.
                if (engineInv.yTarget() > 255 - difference)
                {
                    engineInv.yTarget = -1;
                }
                else
                {
                    engineInv.yTarget += difference;
                }
            }
            else if (guiTop + 104 <= mouseY && mouseY <= guiTop + 110)
            {
                // Resets yTarget to p, using the same byte cast as the marker.
                engineInv.yTarget = (byte)engineInv.p;
            }
            else if (guiTop + 112 <= mouseY && mouseY <= guiTop + 121)
            {
                // Lowering clamps at 1. With step 10, 7 becomes 1 and 15 becomes 5.
                if (engineInv.yTarget() < 1 + difference)
                {
                    engineInv.yTarget = 1;
                }
                else
                {
                    engineInv.yTarget -= difference;
                }
            }
        }
    }

    private entMCAi engineInv;

    protected String Texture()
    {
        return "/gui/enginebuilderheight.png";
    }

}
