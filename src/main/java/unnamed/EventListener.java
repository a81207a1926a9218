package unnamed;

public interface EventListener {
    /** The event delivers itself (HelperUtils does the same). */
    default void onEvent(EventData event) {
        event.dispatch();
    }
}
