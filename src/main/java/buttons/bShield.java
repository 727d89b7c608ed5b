/*
 * A toggle button for the shield flag of the invulnerable cart; its label reads the flag each time
 * toString is called.
 */
package buttons;

import unnamed.entMCInvulnerable;
import unnamed.guiMCConstructor;

/** Raises and lowers the invulnerable cart's shield. */
public class bShield extends bBase {
    public bShield(guiMCConstructor gui, LOCATION loc, int index) {
        super(gui, loc, index, 0);
    }

    public String toString() {
        // The screen's cart must be an entMCInvulnerable, or this cast and the one in onClick
        // throw.
        return "Shield: " + (((entMCInvulnerable) cart).shield ? "on" : "off");
    }

    public boolean isEnabled() {
        return true;
    }

    public void onClick() {
        ((entMCInvulnerable) cart).shield = !((entMCInvulnerable) cart).shield;
    }
}
