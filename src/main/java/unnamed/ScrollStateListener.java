/*
 * Triggers a snap after a RecyclerView scroll that really moved: onScrolled sets hasScrolled on
 * any nonzero offset, and reaching the idle state then clears the flag and calls
 * snapToTargetExistingView on the callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListener {

    public final SnapHelperBase callback;
    public boolean hasScrolled;

    public ScrollStateListener(SnapHelperBase callback) {
        this.callback = callback;
        hasScrolled = false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // snap once scrolling has come to rest after an actual movement
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.hasScrolled) {
            this.hasScrolled = false;
            callback.snapToTargetExistingView();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A call with zero offsets, as RecyclerView sends after a layout, does not count as
        // movement.
        if (dx != 0 || dy != 0) {
            this.hasScrolled = true;
        }

    }
}
