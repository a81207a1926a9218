package unnamed;

/**
 * Listener of a beauty mask list: told when a mask is tapped (with its position in the list) and
 * when the selected mask is tapped again and deselected.
 */
public interface MaskItemListener {
    void onItemSelected(BaseMask item, int position);

    void onItemDeselected(BaseMask item);
}
