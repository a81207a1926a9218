/*
 * Callback that receives a PointerSegment and an int position on selection.
 */
package unnamed;

public interface ActionListener2 {
    void onSelect(PointerSegment segment, int position);
}
