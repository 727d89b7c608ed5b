package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in of the game: an NBT list of tags. */
public class no extends StandIn_NBTBase {
	private final List<StandIn_NBTBase> tags = new ArrayList<StandIn_NBTBase>();

	public no() {
	}

	public void a(StandIn_NBTBase tag) { tags.add(tag); }
	public StandIn_NBTBase a(int i) { return tags.get(i); }
	public int d() { return tags.size(); }

	@Override
	StandIn_NBTBase copy() {
		no c = new no();
		for (StandIn_NBTBase t : tags) c.tags.add(t.copy());
		return c;
	}
}
