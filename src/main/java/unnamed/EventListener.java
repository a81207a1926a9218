package unnamed;

public interface EventListener {
    void onEvent(Event3 event);
}
