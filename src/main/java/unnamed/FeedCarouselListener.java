package unnamed;

/**
 * Declares no members of its own. It only gives BaseMarker a narrower named type.
 */
public interface FeedCarouselListener extends BaseMarker {
}
