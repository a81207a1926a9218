package unnamed;

public interface EventListener {
    void onEvent(EventData event);
}
