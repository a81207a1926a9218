package unnamed;

/**
 * Callback invoked with the item whose state has changed.
 */
public interface ItemListener {
    void onItemChanged(Provider5 item);
}
