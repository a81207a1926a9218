package unnamed;

/**
 * Callback that takes a single boolean result and returns nothing.
 */
public interface BooleanCallback {
    /**
     * Receives a boolean value.
     *
     * @param result the value
     */
    void onResult(boolean result);
}
