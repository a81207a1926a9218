package unnamed;

/**
 * Declares no members, so implementing it just means implementing BaseMarker.
 */
public interface MarkerInterface2 extends BaseMarker {
}
