package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Plain stand-in of the game: the texture manager. It reads each PNG from the classpath; a missing one is an error. */
public class StandIn_RenderEngine {
	private final List<String> paths = new ArrayList<String>();
	public int bound = -1;

	public int b(String path) {
		int i = paths.indexOf(path);
		if (i >= 0) {
			return i;
		}
		try {
			InputStream in = getClass().getResourceAsStream(path);
			if (in == null || ImageIO.read(in) == null) {
				throw new IllegalStateException("Missing texture " + path);
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable texture " + path, e);
		}
		paths.add(path);
		// The returned id is an index into paths, not an OpenGL texture name as the game's texture
		// manager returns.
		return paths.size() - 1;
	}

	public void b(int texture) {
		bound = texture;
	}

	public String boundPath() {
		return bound < 0 ? null : paths.get(bound);
	}
}
