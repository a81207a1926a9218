/*
 * Scrolls a RecyclerView to a target position after the next layout pass, when item positions are
 * known. It removes itself on the first callback, so it acts once per registration.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionOnLayout implements View.OnLayoutChangeListener {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerView recyclerView;

    public ScrollToPositionOnLayout(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        view.removeOnLayoutChangeListener(this);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // If no item is fully visible, first is -1 and the list scrolls. For example, with items 3
        // to 7 fully visible, target 5 does nothing and target 9 scrolls.
        int target = this.position;
        // Scroll only when the target position is not already within the visible range.
        if (first == -1 || first > target || target > last) {
            this.recyclerView.smoothScrollToPosition(target);
        }
    }
}
