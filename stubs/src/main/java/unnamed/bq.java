package unnamed;

import java.util.Comparator;

/** Plain stand-in of the game: sorts entities by their distance from one entity. */
public class bq implements Comparator<Object> {
	private final nn from;

	public bq(Object unused, nn from) {
		this.from = from;
	}

	public int compare(Object a, Object b) {
		return Double.compare(from.distanceSqTo((nn) a), from.distanceSqTo((nn) b));
	}
}
