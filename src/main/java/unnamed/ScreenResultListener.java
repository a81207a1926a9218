package unnamed;

/**
 * Receives the results that Router.sendResult sends under the key it was set for.
 */
public interface ScreenResultListener {
    void onResult(Object result);
}
