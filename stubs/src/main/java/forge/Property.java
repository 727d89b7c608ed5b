package forge;

/** Plain stand-in of Forge: one value of a configuration file. */
public class Property {
	public String name;
	public String value;
}
