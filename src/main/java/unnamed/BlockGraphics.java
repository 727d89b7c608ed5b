/*
 * An otherwise bare pb subclass whose constructor passes i and acn.e to super.
 */
package unnamed;

public class BlockGraphics extends pb {

	protected BlockGraphics(int i) {
		super(i, acn.e);
	}
}
