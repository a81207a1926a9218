package unnamed;

/** An event that delivers itself: EventListener.onEvent (HelperUtils) calls dispatch() on it. */
public interface EventData {
    void dispatch();
}
