/*
 * A RecyclerView smooth scroller whose mode picks each method's behavior, with target holding a
 * different object per mode: an AutoscrollLinearLayoutManager for 0, a LinearLayoutManager for 1
 * and 5, a PagerSnapHelper for 2, a RecyclerView for 3, a SnapHelper for 4 and a
 * SubscriptionSnappingLinearLayoutManager for 6. Each method that reads target casts it to the
 * type its mode expects, so a mismatched pair throws ClassCastException when that method runs.
 * Mode 3 centers the target view within the scroll bounds, modes 2 and 4 land on the snap helper's
 * final position, and modes 5 and 6 snap to the end.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.norrebex.gradient.photo.ui.core.view.recyclerview.SubscriptionSnappingLinearLayoutManager;
import com.norrebex.persona.ui.widget.AutoscrollLinearLayoutManager;

import kotlin.ranges.RangesKt;

public final class MultiModeScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final int mode;
    public final Object target;

    public MultiModeScroller(Object target, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.mode) {
            case 3: {
                // Mode 3 example: a view at 100..300 (center 200) in a box 0..1000 (center 500)
                // gives -300; with offset 100, range 2000 and extent 1000 the allowed range is
                // -100..900, so -300 clamps to -100 and the method returns 100.
                int dt = (viewStart + viewEnd) / 2;
                int ct = (boxStart + boxEnd) / 2;
                int centeredDuration = dt - ct;
                RecyclerView view = (RecyclerView) this.target;
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                boolean horizontal = false;
                if (layoutManager != null) {
                    if (layoutManager.canScrollHorizontally()) {
                        horizontal = true;
                    }
                }
                int currentScrollPosition = horizontal ? view.computeHorizontalScrollOffset() : view.computeVerticalScrollOffset();
                int scrollRange = horizontal ? view.computeHorizontalScrollRange() : view.computeVerticalScrollRange();
                int l = horizontal ? view.computeHorizontalScrollExtent() : view.computeVerticalScrollExtent();
                // Maximum scroll offset, floored at 0 when the content is smaller than the
                // viewport.
                int delta = scrollRange - l;
                int toBottom = delta;
                if (delta < 0)
                    toBottom = 0;

                int delta2 = -currentScrollPosition;
                int delta3 = toBottom - currentScrollPosition;
                // Keeps the shift between scrolling back to offset 0 and forward to the maximum
                // offset; taking the larger upper bound keeps coerceIn from getting a minimum
                // above its maximum.
                int clamped = RangesKt.coerceIn(centeredDuration, delta2, delta3 < delta2 ? delta2 : delta3);
                // Overscroll is disabled while scrolling; the previous mode is kept in a tag
                if (clamped != 0 && view.getTag(ViewIds.tag_saved_over_scroll_mode) == null){
                    view.setTag(ViewIds.tag_saved_over_scroll_mode, view.getOverScrollMode());
                    view.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    view.addOnScrollListener(new OverScrollModeRestorer());
                }
                return -clamped;
            }
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        DisplayMetrics metrics;
        float v;
        switch (this.mode) {
            // Each case yields v / densityDpi milliseconds per pixel; e.g. mode 3 at 420 dpi gives
            // about 0.143 ms, while mode 0 at 400 dpi gives 10 ms.
            case 0:
                metrics = displayMetrics;
                v = 4000;
                break;
            case 1:
                metrics = displayMetrics;
                v = 3000;
                break;
            case 2:
                v = 100;
                return v / (float) displayMetrics.densityDpi;
            case 3:
                metrics = displayMetrics;
                v = 60;
                break;
            case 4:
                v = 100;
                return v / (float) displayMetrics.densityDpi;
            case 6:
                metrics = displayMetrics;
                v = 100;
                return v / (float) metrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
        return v / (float) metrics.densityDpi;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (this.mode) {
            case 2:
                // Caps mode 2 at 100 ms for any distance, so long pager moves still settle
                // quickly.
                return Math.min(100, super.calculateTimeForScrolling(dx));
        }
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0:
                return ((AutoscrollLinearLayoutManager) this.target).computeScrollVectorForPosition(targetPosition);
            case 1:
                return ((LinearLayoutManager) this.target).computeScrollVectorForPosition(targetPosition);
            case 5:
                return ((LinearLayoutManager) this.target).computeScrollVectorForPosition(targetPosition);
            case 6:
                return ((SubscriptionSnappingLinearLayoutManager) this.target).computeScrollVectorForPosition(targetPosition);
        }
        // Modes 2, 3 and 4 use the base version, which asks the scroller's layout manager when it
        // provides scroll vectors.
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public int getHorizontalSnapPreference() {
        switch (this.mode) {
            case 5:
                // 1 is SNAP_TO_END, aligning the child's end with the parent's end.
                return 1;
            case 6:
                return 1;
        }
        return super.getHorizontalSnapPreference();
    }

    @Override
    public int getVerticalSnapPreference() {
        switch (this.mode) {
            case 5:
                return 1;
            case 6:
                return 1;
        }
        return super.getVerticalSnapPreference();
    }

    @Override
    public void onStop() {
        switch (this.mode) {
            case 0:
                super.onStop();
                AutoscrollLinearLayoutManager manager = (AutoscrollLinearLayoutManager) this.target;
                // After the base stop, mode 0 posts the manager's scrollRunnable on its handler,
                // so that runnable runs after this scroll has finished.
                manager.handler.post(manager.scrollRunnable);
                return;
            case 1:
                super.onStop();
                return;
        }
        super.onStop();
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
        switch (this.mode) {
            case 2: {
                PagerSnapHelper helper = (PagerSnapHelper) this.target;
                int[] distanceToFinalSnap = helper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                int dx = distanceToFinalSnap[0];
                int dy = distanceToFinalSnap[1];
                // Scales the base time for the longer axis by 1 / 0.3356; with mode 2's 100 ms cap
                // this is at most ceil(100 / 0.3356) = 298 ms.
                int time = (int) Math.ceil((double) ((float) this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356);
                // A zero snap distance yields time 0, which leaves the action untouched.
                if (time > 0) {
                    action.update(dx, dy, time, interpolator);
                }
                return;
            }
            case 4: {
                SnapHelper snapHelper = (SnapHelper) this.target;
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Mode 4 gives up without touching the action when the scroller has no
                // RecyclerView (and so no layout manager).
                if (layoutManager == null) {
                    return;
                }
                int[] distanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                int dx = distanceToFinalSnap[0];
                int dy = distanceToFinalSnap[1];
                // Mode 4 has no cap, so time grows with distance at the base per-pixel speed.
                int time = (int) Math.ceil((double) ((float) this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356);
                if (time > 0) {
                    action.update(dx, dy, time, interpolator);
                }
                return;
            }
        }
        super.onTargetFound(view, state, action);
    }
}
