/*
 * Cancels RecyclerView drags that start across the list's scroll axis. As an item touch listener
 * it records where the active pointer went down and how far it has moved. As a scroll listener it
 * checks that movement when the list switches from idle to dragging. It must be registered both
 * ways for dx and dy to be filled in.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollDirectionTracker extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public int activePointerId;
    public int dx;
    public int dy;
    public int initialX;
    public int initialY;
    public int scrollState;

    @Override
    public final void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
        e.getClass();
    }

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        e.getClass();
        int action = e.getActionMasked();
        // Action codes are MotionEvent's: 0 is down, 2 is move, and 5 is a secondary pointer going
        // down, which then becomes the tracked pointer.
        if (action != 0) {
            if (action != 2) {
                if (action == 5) {
                    int actionIndex = e.getActionIndex();
                    this.activePointerId = e.getPointerId(actionIndex);
                    // Adding 0.5 before the cast rounds non-negative coordinates to the nearest
                    // pixel.
                    this.initialX = (int) (e.getX(actionIndex) + 0.5f);
                    this.initialY = (int) (e.getY(actionIndex) + 0.5f);
                }
            } else {
                int pointerIndex = e.findPointerIndex(activePointerId);
                // Once the scroll state is dragging (1) the deltas stop updating, keeping the
                // movement that started the drag.
                if (pointerIndex >= 0 && this.scrollState != 1) {
                    int x = (int) (e.getX(pointerIndex) + 0.5f);
                    int y = (int) (e.getY(pointerIndex) + 0.5f);
                    dx = x - this.initialX;
                    dy = y - this.initialY;
                }
            }
        } else {
            this.activePointerId = e.getPointerId(0);
            this.initialX = (int) (e.getX() + 0.5f);
            this.initialY = (int) (e.getY() + 0.5f);
        }
        // Always false, so touches are only observed and never taken from the list.
        return false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        int oldState = scrollState;
        scrollState = newState;
        if (oldState == 0 && newState == 1) {
            RecyclerView.LayoutManager lm = view.getLayoutManager();
            if (lm == null) {
                return;
            }
            boolean canH = lm.canScrollHorizontally();
            boolean canV = lm.canScrollVertically();
            // Lists that scroll both ways or neither way are left alone.
            if (canH == canV) {
                return;
            }
            // Stop a drag that goes across the list's only scroll axis
            if ((canH && Math.abs(dy) > Math.abs(dx)) || (canV && Math.abs(dx) > Math.abs(dy))) {
                // Example: a vertical list with dx 30 and dy 10 is stopped, while dx 10 and dy 30
                // scrolls on.
                view.stopScroll();
            }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
