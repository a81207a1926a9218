package unnamed;

/**
 * Callback with one method, which receives the RendererState the event concerns.
 */
public interface Listener4 {
    void onEvent(
        RendererState target
    );

}
