/*
 * Snaps a scrolling list so that one child sits at the center of the list's padded area.
 * findSnapView and findCenterView pick the child whose center is closest to that center, and
 * calculateDistanceToFinalSnap gives the scroll needed to align them. findTargetSnapPosition turns
 * a fling into the adjacent page. The orientation helpers are cached and rebuilt whenever a
 * different layout manager is passed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class PagerSnapHelper extends SnapHelperBase {
    /**
     * Cached per layout manager and replaced when a call passes a different one.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
        // Index 0 is the x distance and index 1 the y distance, each 0 on an axis that can't
        // scroll.
        int[] out = new int[2];
        out[0] = layoutManager.canScrollHorizontally()
                ? distanceFromCenter(targetView, getHorizontalHelper(layoutManager))
                : 0;
        out[1] = layoutManager.canScrollVertically()
                ? distanceFromCenter(targetView, getVerticalHelper(layoutManager))
                : 0;
        return out;
    }

    @Override
    public final SmoothScroller createScroller(LayoutManager layoutManager) {
        // A scroller is made only for layout managers that implement PointProvider.
        if (!(layoutManager instanceof PointProvider)) {
            return null;
        }
        return new MultiModeScroller(this, recyclerView.getContext(), 2);
    }

    @Override
    public View findSnapView(LayoutManager layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways snaps vertically.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(LayoutManager lm, int velocityX, int velocityY) {
        int itemCount = lm.getItemCount();
        // -1 means no target position.
        if (itemCount == 0) {
            return -1;
        }
        Orientation helper = null;
        if (lm.canScrollVertically()) {
            helper = getVerticalHelper(lm);
        } else if (lm.canScrollHorizontally()) {
            helper = getHorizontalHelper(lm);
        }
        if (helper == null) {
            return -1;
        }
        int childCount = lm.getChildCount();
        int positiveClosest = Integer.MAX_VALUE;
        int negativeClosest = Integer.MIN_VALUE;
        View positiveCandidate = null;
        View negativeCandidate = null;
        // Keeps the closest child at or before center (the largest distance up to 0) and the
        // closest child at or after it; a centered child counts as both. For example, distances
        // -300, -20 and 280 give -20 and 280.
        for (int i = 0; i < childCount; i++) {
            View child = lm.getChildAt(i);
            if (child == null) {
                continue;
            }
            int distance = distanceFromCenter(child, helper);
            if (distance <= 0 && distance > negativeClosest) {
                negativeClosest = distance;
                negativeCandidate = child;
            }
            if (distance >= 0 && distance < positiveClosest) {
                positiveClosest = distance;
                positiveCandidate = child;
            }
        }
        // Horizontal velocity decides when the layout scrolls horizontally, and zero velocity
        // counts as backward.
        boolean forwardDirection;
        if (lm.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        if (forwardDirection && positiveCandidate != null) {
            return LayoutManager.getPosition(positiveCandidate);
        }
        if (!forwardDirection && negativeCandidate != null) {
            return LayoutManager.getPosition(negativeCandidate);
        }
        // With no child on the fling side, the nearest child on the other side is taken and
        // stepped one position.
        View nearest = forwardDirection ? negativeCandidate : positiveCandidate;
        if (nearest == null) {
            return -1;
        }
        int nearestPosition = LayoutManager.getPosition(nearest);
        int totalItems = lm.getItemCount();
        int lastItemPosition = totalItems - 1;
        boolean isLastItemBeforeCenter = false;
        if (lm instanceof PointProvider) {
            // A negative vector towards the last item means the layout is reversed
            PointF vector = ((PointProvider) lm).pointAt(lastItemPosition);
            if (vector != null && (vector.x < 0.0f || vector.y < 0.0f)) {
                isLastItemBeforeCenter = true;
            }
        }
        // Example: a normal layout, a forward fling and nearest position 4 give false != true, so
        // +1 and target 5; a reversed layout gives 3. Out-of-range targets give -1.
        int direction = (isLastItemBeforeCenter == forwardDirection) ? -1 : 1;
        int targetPosition = nearestPosition + direction;
        return targetPosition < 0 || targetPosition >= itemCount ? -1 : targetPosition;
    }

    /**
     * Returns null with no children; ties keep the earlier child because the comparison is strict.
     */
    public static View findCenterView(LayoutManager layoutManager, Orientation helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestView = null;
        int start = helper.getStartAfterPadding();
        int end = helper.getTotalSpace();
        // Center of the padded area; for example, start 16 and total space 1000 give 516.
        int center = end / 2 + start;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childSize = helper.getDecoratedMeasurement(child);
            // For example, start 100 and size 300 give
            // a center of 250.
            int childCenter = childSize / 2 + childStart;
            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    public final Orientation getVerticalHelper(LayoutManager layoutManager) {
        if (verticalHelper == null || (verticalHelper.layoutManager != layoutManager)) {
            // Orientation 1 is used for vertical and 0 for horizontal.
            verticalHelper = new OrientationHelper(layoutManager, 1);
        }
        return verticalHelper;
    }

    public final Orientation getHorizontalHelper(LayoutManager layoutManager) {
        if (horizontalHelper == null || (horizontalHelper.layoutManager != layoutManager)) {
            horizontalHelper = new OrientationHelper(layoutManager, 0);
        }
        return horizontalHelper;
    }

    /**
     * Positive when the child's center lies past the list's center. For example, start 0, total
     * 1000, child start 400 and size 300 give 550 - 500 = 50.
     */
    public static int distanceFromCenter(View view, Orientation helper) {
        int fromStart = helper.getDecoratedStart(view);
        int dimens = helper.getDecoratedMeasurement(view);
        int start = helper.getStartAfterPadding();
        int end = helper.getTotalSpace();
        int centerHelper = end / 2 + start;
        int centerItem = dimens / 2 + fromStart;
        return centerItem - centerHelper;
    }
}
