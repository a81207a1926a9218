/*
 * Base for snapping a RecyclerView to an item. attachToRecyclerView registers a scroll listener
 * and this object as the fling listener, then snapToTargetExistingView asks the subclass for a
 * snap view and its remaining distance and scrolls by that amount. Subclasses supply the three
 * abstract lookups. Attaching the same view again does nothing, and attaching null only detaches.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase
        extends FlingListener {
    public RecyclerView recyclerView;
    public Scroller scroller;
    public final ScrollStateListener scrollListener = new ScrollStateListener(this);

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        RecyclerView previous = this.recyclerView;
        if (previous != null) {
            // Before switching views, the old view is passed the scroll listener through g0 and
            // its fling listener is cleared.
            previous.g0(this.scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // If another fling listener is already present, the attach stops after logging.
            if (recyclerView.getOnFlingListener() != null) {
                Logger3.error("An instance of OnFlingListener already set.");
                return;
            }
            this.recyclerView.j(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            // A new Scroller with a decelerating interpolator is created on each attach, using the
            // new view's context.
            this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Aligns to the current snap view immediately after attaching.
            this.snapToTargetExistingView();
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View view);

    public SmoothScroller createScroller(LayoutManager layoutManager) {
        // Returns null unless the layout manager is a PointProvider.
        if (!(layoutManager instanceof PointProvider)) {
            return null;
        }
        return new MultiModeScroller(this, this.recyclerView.getContext(), 4);
    }

    public abstract View findSnapView(LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY);

    public final void snapToTargetExistingView() {
        RecyclerView recyclerView = this.recyclerView;
        // A missing view, layout manager or snap view ends the call without scrolling.
        if (recyclerView == null) {
            return;
        }
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = this.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
        // Scrolls only when either axis is off. For example, a distance of {0, 12} is passed to
        // m0, while {0, 0} skips the call.
        if (distance[0] != 0 || distance[1] != 0) {
            this.recyclerView.m0(distance[0], distance[1], false);
        }
    }
}
