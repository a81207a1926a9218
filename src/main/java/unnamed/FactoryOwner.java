package unnamed;

/**
 * The owner handed to ServiceFactory5's two-argument constructor, which does not store it; no
 * member of it is read.
 */
public final class FactoryOwner {
}
