package unnamed;

/** Plain stand-in of the game: read access to blocks, implemented by the world. */
public interface ali {
	int a(int x, int y, int z);
	int e(int x, int y, int z);
	kw b(int x, int y, int z);
}
