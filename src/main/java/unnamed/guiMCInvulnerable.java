/*
 * Builds on guiMCConstructor for an entMCInvulnerable cart and creates a bShield at the DEFINED
 * location with 0.
 */
package unnamed;

import buttons.bBase;
import buttons.bShield;

public class guiMCInvulnerable extends guiMCConstructor
{
	public guiMCInvulnerable(aak invPlayer, entMCInvulnerable entityminecart)
	{
		super(invPlayer, entityminecart);

		new bShield(this, bBase.LOCATION.DEFINED, 0);
	}
}
