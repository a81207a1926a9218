package unnamed;

/**
 * The instance LazyHolder publishes under its lock. No class in the tree reads its members yet.
 */
public final class LazyInstance {
}
