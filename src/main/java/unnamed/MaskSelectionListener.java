package unnamed;

/**
 * Told when a tile of the mask list (MaskAdapter) is picked: the mask and its position in the list
 * (-1 picks it without scrolling the list).
 */
public interface MaskSelectionListener {
    void onMaskSelected(MaskItem2 mask, int position);
}
