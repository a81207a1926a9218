package unnamed;

public interface Listener5 {
    /**
     * Single callback receiving an Event4.
     */
    void onResult(Event4 event);
}
