package unnamed;

/**
 * Declares no members of its own. It only gives kotlin.Function a narrower named type.
 */
public interface FeedCarouselListener extends kotlin.Function {
}
