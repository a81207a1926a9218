/*
 * Base class of per-child callbacks for a CoordinatorLayout in which every hook is a default that
 * a subclass may override. Boolean hooks return false, leaving the event or the measure and layout
 * step to the layout. Nested scrolling, touch, measure, layout, dependency and saved-state hooks
 * are independent, and none calls another.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Adds dx and dy to slots 0 and 1 of the array parameter, so that array needs at least two
     * elements.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, int nestedScrollAxes, int dx, int dy, int[] velocityY) {
        velocityY[0] = velocityY[0] + dx;
        velocityY[1] = velocityY[1] + dy;
    }

    public boolean onRequestRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable savedState) {
    }

    /**
     * Returns the shared empty state, so a child with nothing of its own to keep still yields a
     * valid Parcelable.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(View child, Rect rect) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View child) {
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returning false declares no dependency between child and the other view.
     */
    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }
}
