/*
 * Lays every adapter item out in a single non-scrolling row, giving each the same slice of the
 * RecyclerView's width and its own measured height.
 */
package com.norrebex.gradient.photo.ui.core.view.recyclerview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class EqualWidthLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // With no items the views are scrapped and the method returns before the width is divided
        // by the item count, which would divide by zero.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        detachAndScrapAttachedViews(recycler);

        // every item gets the same share of the available width
        int width = getWidth() / getItemCount();
        int count = getItemCount();

        // Integer division leaves remainder pixels unused at the right: 1000 px over 3 items gives
        // 333 each, ending at 999. Slices start at x 0, not at the left padding.
        int offset = 0;

        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);

            addView(child);
            measureChildWithMargins(child, 0, 0);

            int top = getPaddingTop();
            int right = offset + width;
            int bottom = getPaddingTop() + getDecoratedMeasuredHeight(child);
            Rect insets = new Rect(getLeftDecorationWidth(child), getTopDecorationHeight(child), getRightDecorationWidth(child), getBottomDecorationHeight(child));

            // The child fills its slice minus its decoration insets horizontally, and its measured
            // width is not used. Its height comes from getDecoratedMeasuredHeight, starting at the
            // top padding.
            child.layout(
                    offset + insets.left,
                    top + insets.top,
                    right - insets.right,
                    bottom - insets.bottom
            );

            offset += width;
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
