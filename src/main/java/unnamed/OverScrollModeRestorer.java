package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts back the over-scroll mode that MultiModeScroller saved under tag_saved_over_scroll_mode once
 * the list stops scrolling, clears the tag and removes itself.
 */
public final class OverScrollModeRestorer extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        Object saved = recyclerView.getTag(ViewIds.tag_saved_over_scroll_mode);
        if (saved instanceof Integer) {
            recyclerView.setOverScrollMode((Integer) saved);
        }
        recyclerView.setTag(ViewIds.tag_saved_over_scroll_mode, null);
        recyclerView.removeOnScrollListener(this);
    }
}
