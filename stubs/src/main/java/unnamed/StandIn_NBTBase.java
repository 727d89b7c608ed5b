package unnamed;

/** Plain stand-in of the game: the base of the NBT tags (its real name is not visible in the mod). */
public abstract class StandIn_NBTBase {
	abstract StandIn_NBTBase copy();
}
