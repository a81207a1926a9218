/*
 * Plain mutable holder for a RecyclerView and its anchor, offset, position and pending-scroll
 * flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
    public int anchorPosition;
    public int scrollOffset;
    public int scrollPosition;
    public RecyclerView recyclerView;
    public boolean hasPendingScroll;
}
