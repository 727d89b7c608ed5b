// Plain stand-in of the host (see the class comment below).
package forge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Plain stand-in of Forge: a configuration file of categories, each a block of key=value lines:
 * <pre>
 * category {
 *    key=value
 * }
 * </pre>
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			String category = null;
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.startsWith("#") || line.isEmpty()) {
					continue;
				}
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.contains("=")) {
					Property p = new Property();
					p.name = line.substring(0, line.indexOf('='));
					p.value = line.substring(line.indexOf('=') + 1);
					category(category).put(p.name, p);
				}
			}
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			PrintWriter out = new PrintWriter(new FileWriter(file));
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
				out.println(c.getKey() + " {");
				for (Property p : c.getValue().values()) {
					out.println("   " + p.name + "=" + p.value);
				}
				out.println("}");
			}
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> c = categories.get(name);
		if (c == null) {
			c = new TreeMap<String, Property>();
			categories.put(name, c);
		}
		return c;
	}

	private Property getOrCreate(String key, String category, String def) {
		Property p = category(category).get(key);
		if (p == null) {
			p = new Property();
			p.name = key;
			p.value = def;
			category(category).put(key, p);
		}
		return p;
	}

	public Property getOrCreateBlockIdProperty(String key, int def) {
		// The default ID is taken even when a block already uses it, whereas Forge picks a free
		// block ID when the default one is taken.
		return getOrCreate(key, "block", String.valueOf(def));
	}

	public Property getOrCreateIntProperty(String key, String category, int def) {
		return getOrCreate(key, category, String.valueOf(def));
	}

	public Property getOrCreateBooleanProperty(String key, String category, boolean def) {
		return getOrCreate(key, category, String.valueOf(def));
	}
}
