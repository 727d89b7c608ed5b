package unnamed;

/** Plain stand-in of the game: the player controller; creative says whether the game is in creative mode. */
public class StandIn_PlayerController {
	public boolean creative;

	public boolean h() {
		return creative;
	}
}
