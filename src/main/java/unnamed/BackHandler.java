package unnamed;

/**
 * A screen that may consume the back press itself: isBackHandled() returns true when it did, so
 * the host does not navigate back.
 */
public interface BackHandler {
    boolean isBackHandled();
}
