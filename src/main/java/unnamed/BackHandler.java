package unnamed;

/**
 * A screen that may take the back press itself; true means it was handled and the activity does
 * nothing more.
 */
public interface BackHandler {
    boolean isBackHandled();
}
