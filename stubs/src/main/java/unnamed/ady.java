package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Plain stand-in of the game: an NBT compound, a map of named values and tags. */
public class ady extends StandIn_NBTBase {
	final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public ady() {
	}

	private Object get(String key, Object def) {
		Object v = values.get(key);
		return v == null ? def : v;
	}

	public void a(String key, StandIn_NBTBase v) { values.put(key, v); }
	public void a(String key, String v) { values.put(key, v); }
	/**
	 * The value is kept as a Boolean, so d() on this key throws here, whereas the game stores
	 * booleans as bytes.
	 */
	public void a(String key, boolean v) { values.put(key, v); }
	public void a(String key, byte v) { values.put(key, v); }
	public void a(String key, short v) { values.put(key, v); }
	public void a(String key, int v) { values.put(key, v); }
	public void a(String key, float v) { values.put(key, v); }
	public void a(String key, double v) { values.put(key, v); }

	public byte d(String key) { return ((Number) get(key, 0)).byteValue(); }
	public short e(String key) { return ((Number) get(key, 0)).shortValue(); }
	public int f(String key) { return ((Number) get(key, 0)).intValue(); }
	public float getFloat(String key) { return ((Number) get(key, 0)).floatValue(); }
	public double getDouble(String key) { return ((Number) get(key, 0)).doubleValue(); }
	public String j(String key) { return (String) get(key, ""); }
	public boolean o(String key) { return (Boolean) get(key, false); }
	public no n(String key) { return (no) get(key, new no()); }
	public ady getCompound(String key) { return (ady) get(key, new ady()); }
	public boolean hasKey(String key) { return values.containsKey(key); }

	@Override
	StandIn_NBTBase copy() {
		ady c = new ady();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			c.values.put(e.getKey(), v instanceof StandIn_NBTBase ? ((StandIn_NBTBase) v).copy() : v);
		}
		return c;
	}
}
