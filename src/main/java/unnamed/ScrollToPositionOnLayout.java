package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionOnLayout implements View.OnLayoutChangeListener {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerView recyclerView;

    public ScrollToPositionOnLayout(LinearLayoutManager linearLayoutManager, int i, RecyclerView recyclerView) {
        this.layoutManager = linearLayoutManager;
        this.position = i;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.getClass();
        // Removed first so the check runs only on the first layout after registration, and the
        // scroll's own layout cannot trigger it again.
        view.removeOnLayoutChangeListener(this);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // A result of -1 here always leads to a scroll.
        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int i9 = this.position;
        // Scroll only when the target position is not already within the visible range.
        if (first == -1 || first > i9 || i9 > last) {
            this.recyclerView.smoothScrollToPosition(i9);
        }
    }
}
