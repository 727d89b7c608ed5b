package unnamed;

/** Plain stand-in of the game: a block's step sound (its real name is not visible in the mod). */
public class StandIn_StepSound {
}
