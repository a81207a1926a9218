/*
 * A horizontal carousel layout for a RecyclerView. With more than three items, it sizes each item
 * so that three and a half fit across, and it scales and fades items by their distance from the
 * middle. LinearLayoutManager places the children. After each full layout the center point is
 * recomputed from the current size, and after each horizontal scroll the same point is reused to
 * set every attached child's scale, alpha and vertical position. Horizontal scrolling is enabled
 * only when there are more items than fit, and vertical scrolling is off.
 */
package com.norrebex.persona.ui.live.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.MathUtil;
import unnamed.Objects2;
import unnamed.ViewIds7;

public final class RealtimeMasksLayoutManager extends LinearLayoutManager {
    /**
     * Number of whole items meant to fit across; it controls both the scroll switch and the child
     * width in measureChildWithMargins.
     */
    public final int maxVisibleCount = 3;
    /**
     * Reused buffer for decoration insets, so measuring does not allocate a Rect for each child.
     */
    public final Rect decorRect = new Rect();
    /**
     * Middle of the layout area. It is set in onLayoutChildren and reused by scroll updates until
     * the next layout.
     */
    public Point center = new Point();

    public RealtimeMasksLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean canScrollHorizontally() {
        // With three or fewer items, each takes an equal share of the width, so there is nothing
        // to scroll.
        return getItemCount() > maxVisibleCount;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        center.set(getWidth() / 2, getHeight() / 2);
        updateItemTransforms(center);
    }

    // Scales items and fades their background depending on the distance to the center point.
    public final void updateItemTransforms(Point point) {
        int childCount = getChildCount();
        float centerViewScale = 0.85f;
        float minViewScale = 0.85f;
        float changeCoef = 0.2f;
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            if (view != null) {
                View backgroundView = view.findViewById(ViewIds7.background);
                float viewCenterX = view.getX() + ((float) view.getWidth() / 2);
                float distanceToCenterX = Math.abs(viewCenterX - point.x);
                // Centers each child vertically on the point, overriding the vertical placement
                // from the base layout.
                view.setY(point.y - ((float) view.getHeight() / 2));
                // An item more than one item width from the center gets full alpha, a fully
                // visible background and the minimum scale 0.85.
                if (distanceToCenterX > view.getWidth()) {
                    if (backgroundView != null) {
                        backgroundView.setAlpha(1f);
                    }
                    view.setAlpha(1f);
                    view.setScaleX(minViewScale);
                    view.setScaleY(minViewScale);
                } else if (distanceToCenterX == 0f) {
                    if (backgroundView != null) {
                        backgroundView.setAlpha(0f);
                    }
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                } else {
                    // Linear falloff. At a quarter width from the center, closeness is 0.75,
                    // background alpha is 0.25 and scale is 0.75 * 0.2 + 0.85 = 1.0.
                    float closeness = 1.0f - distanceToCenterX / (float) view.getWidth();
                    if (backgroundView != null) {
                        backgroundView.setAlpha(1.0f - closeness);
                    }
                    float minScaleOfView = closeness * changeCoef + centerViewScale;
                    float scale = Math.max(minViewScale, minScaleOfView);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms are refreshed after the base class has moved the children, so they match the
        // new positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        updateItemTransforms(center);
        return scrolled;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Objects2.throwUninitializedProperty("smoothScroller");
        throw null;
    }

    // Measures a child so that maxVisibleCount and a half items fill the width in horizontal orientation.
    @Override
    public final void measureChildWithMargins(View view, int widthUsedByParent, int heightUsedByParent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        Rect rect = decorRect;
        calculateItemDecorationsForChild(view, rect);
        int decorWidth = rect.left + rect.right;
        int decorHeight = rect.top + rect.bottom;
        int paddingLeft = getPaddingLeft();
        int horizontalUsed = getPaddingRight() + paddingLeft + decorWidth;
        int widthUsed = params.leftMargin + params.rightMargin + horizontalUsed;
        int widthSpec;
        // Orientation 0 is horizontal, and the width is set exactly without margins or
        // decorations. For example, width 740 with 20 px padding on each side gives 700 / 3.5 =
        // 200 px with 10 items, or 350 px each with 2 items.
        if (getOrientation() == 0) {
            int itemCount = getItemCount();
            int width = getWidth();
            int visibleCount = maxVisibleCount;
            widthSpec = View.MeasureSpec.makeMeasureSpec(itemCount > visibleCount
                    ? MathUtil.roundToInt((width - getPaddingRight() - getPaddingLeft()) / (visibleCount + 0.5F))
                    : MathUtil.roundToInt((double) (width - getPaddingRight() - getPaddingLeft()) / getItemCount()),
                    View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(), widthUsed, params.width, false);
        }
        int paddingTop = getPaddingTop();
        int verticalUsed = getPaddingBottom() + paddingTop + decorHeight;
        int heightUsed = params.topMargin + params.bottomMargin + verticalUsed;
        int orientation = getOrientation();
        int height = getHeight();
        // Only in vertical orientation (1) is the padded height split evenly among all items;
        // otherwise the usual parent spec for the child's height applies.
        view.measure(widthSpec,
                orientation == 1
                        ? View.MeasureSpec.makeMeasureSpec(MathUtil.roundToInt((double) (height - getPaddingBottom() - getPaddingTop()) / getItemCount()), View.MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(height, getHeightMode(), heightUsed, params.height, false));
    }
}
