package unnamed;

/**
 * Callbacks for start, stop and per-item add or remove events.
 */
public interface EventCallback {
    public void onStart();

    public void onItemAdded(EventItem item);

    public void onItemRemoved(EventItem item);

    public void onStop();
}
