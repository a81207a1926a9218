package unnamed;

/**
 * Told when an overlay item is added, removed, selected, deselected, moved, scaled or rotated
 * (MultiRoleWrapper refreshes its slider on each).
 */
public interface OverlayItemListener {
    void onItemAdded(OverlayItem item);

    void onItemRemoved(OverlayItem item);

    void onItemSelected(OverlayItem item);

    void onItemDeselected(OverlayItem item);

    void onItemMoved(OverlayItem item);

    void onItemScaled(OverlayItem item);

    void onItemRotated(OverlayItem item);
}
