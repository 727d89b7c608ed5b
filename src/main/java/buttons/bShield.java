package buttons;

import unnamed.guiMCConstructor;

/** Raises and lowers the invulnerable cart's shield. */
public class bShield extends bBase {
    public bShield(guiMCConstructor gui, LOCATION loc, int i) {
        super(gui, loc, i, 0);
    }

    public boolean isEnabled() {
        return true;
    }

    public void onClick() {
    }
}
