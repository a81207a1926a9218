package unnamed;

/**
 * Every callback except create defaults to a no-op, so implementations must supply create.
 */
public interface Listener3
{
    default void onStart() {}
    
    default void onEvent(ModeDispatcher2 dispatcher) {}
    
    default void onStop() {}
    
    MediaSourceConfig create(MediaItem3 item);
}
