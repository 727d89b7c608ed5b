package forge;

/** Plain stand-in of Forge: an item or block that draws from its own texture file. */
public interface ITextureProvider {
	String getTextureFile();
}
