package unnamed;

/**
 * Handle on the entry a registry keeps under one key: open it anew, ask whether its pending
 * continuation has completed, or cancel that continuation.
 */
public interface EntryHandle {
    Object apply();

    boolean isDone();

    void cancel();
}
