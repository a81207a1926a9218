/*
 * Holds a one-entry RolloutRecord table and a helper that reports which adapter position a
 * SnapHelper would snap to in a RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public abstract class LayoutHelpers {

    public static final RolloutRecord appSetIdEntry = new RolloutRecord("app_set_id", 1L);
    /**
     * The array holds the same object as appSetIdEntry, not a copy.
     */
    public static final RolloutRecord[] entries = { appSetIdEntry };

    // adapter position of the view the snap helper would snap to, or -1
    public static final int getFirstVisiblePosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager there are no laid-out views to snap to.
        if (layoutManager == null) {
            return -1;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView != null ? layoutManager.getPosition(snapView) : -1;
    }
}
