package unnamed;

/** Plain stand-in of the game: a tile entity, kept by the world at one block. */
public class kw {
	public xd i;
	public int j, k, l;

	public void updateEntity() {
	}

	public void writeToNBT(ady tag) {
		tag.a("id", ModLoader.tileEntityName(getClass()));
		tag.a("x", j);
		tag.a("y", k);
		tag.a("z", l);
	}

	public void readFromNBT(ady tag) {
		j = tag.f("x");
		k = tag.f("y");
		l = tag.f("z");
	}

	/** Recreates a saved tile entity from its registered id. */
	public static kw createFromNBT(ady tag) {
		try {
			// An unknown id throws here, whereas the game skips that tile entity and returns null.
			kw t = ModLoader.tileEntityClass(tag.j("id")).newInstance();
			t.readFromNBT(tag);
			return t;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
