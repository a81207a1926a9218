/*
 * Fills its whole background with one color and places its children on a grid of rows by columns
 * cells, whose size comes from the view's own measure spec minus padding and spacing. onMeasure
 * stores the pixel cell sizes in cellWidth and cellHeight, and onLayout reads them back, so a
 * measure pass must come before layout. The layout-params methods give every child a
 * MaskLayoutParams with both weights defaulting to 1. onMeasure and onLayout cast to that type and
 * read the weights as cell spans. The spacing value also serves as the padding on all four sides.
 */
package com.norrebex.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Objects;

import unnamed.ChildViewIterator;
import unnamed.DimensionUtils;
import unnamed.MaskLayoutParams;

public final class MaskInfoLayout extends ViewGroup {
    /**
     * Row and column counts divide the free space in onMeasure. The constructor starts both at 2,
     * and the setters take effect at the next measure pass.
     */
    public int rows;
    public int columns;
    /**
     * Pixel size of one cell, written by onMeasure and read by onLayout. These hold no computed
     * value until the first measure pass.
     */
    public float cellWidth;
    public float cellHeight;

    /**
     * Pixel gap that is also applied as padding on every side. onMeasure therefore subtracts it
     * once as padding on each edge and once more as spacing.
     */
    public int spacing;
    public int color;

    /**
     * Keeps the padding equal to the spacing, then requests a layout so onMeasure recomputes the
     * cell sizes with the new gap.
     */
    public final void setSpacing(int value) {
        this.spacing = value;
        setPadding(value, value, value, value);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

        }

        requestLayout();
    }
    /**
     * A color change alters only what onDraw paints, so a redraw is enough and no layout is
     * requested.
     */
    public final void setColor(int value) {
        this.color = value;
        invalidate();
    }

    /**
     * Stores the count only; the cell sizes change at the next measure pass.
     */
    public final void setColumns(int columns) {
        this.columns = columns;
    }
    public final void setRows(int rows) {
        this.rows = rows;
    }
    public final void setAspectRatio(float aspectRatio) {
        requestLayout();
    }
    public final void setBorderChangedMode(boolean enable) {
        Iterator iterator = new ChildViewIterator(9, this);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
        }
    }

    /**
     * Sets a 2 by 2 grid, a spacing of 8 converted by DimensionUtils, a near-black background, and
     * padding equal to the spacing.
     */
    public MaskInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint(1);
        this.columns = 2;
        this.rows = 2;
        this.spacing = DimensionUtils.toPixels(8);
        this.color = Color.parseColor("#111111");
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        setPadding(spacing, spacing, spacing, spacing);
        // ViewGroups skip onDraw by default, so without this the background fill would never be
        // painted.
        setWillNotDraw(false);
    }

    /**
     * A child added without params spans one cell in each direction (both weights 1) and asks for
     * MATCH_PARENT size.
     */
    @NonNull
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        MaskLayoutParams params = new MaskLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.weightX = 1.0F;
        params.weightY = 1.0F;
        return params;
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Both weights are set to 1 after the params are built from the XML attributes.
        MaskLayoutParams params = new MaskLayoutParams(Objects.requireNonNull(this.getContext()), attrs);
        params.weightX = 1.0F;
        params.weightY = 1.0F;
        return params;
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams source) {
        MaskLayoutParams params = new MaskLayoutParams(source);
        params.weightX = 1.0F;
        params.weightY = 1.0F;
        // Weights carry over only when the source is already a MaskLayoutParams; any other source
        // falls back to one cell.
        if (source instanceof MaskLayoutParams) {
            params.weightX = ((MaskLayoutParams)source).weightX;
            params.weightY = ((MaskLayoutParams)source).weightY;
        }

        return params;
    }

    /**
     * Rejecting every other type makes ViewGroup convert the params through
     * generateLayoutParams(LayoutParams). The casts in onMeasure and onLayout depend on that
     * conversion.
     */
    @Override
    public final boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MaskLayoutParams;
    }


    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // The fill covers the whole canvas, padding included, and the children are drawn over it
        // afterwards.
        canvas.drawColor(this.color);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthParent = MeasureSpec.getMode(widthMeasureSpec);
        int totalWidthPadding = MeasureSpec.getSize(widthMeasureSpec);
        int totalHeightPadding = MeasureSpec.getSize(heightMeasureSpec);
        // Only the width mode is checked; the height is split from the height spec size whatever
        // its mode. Example: a width of 400 EXACTLY, padding 8 on each side, spacing 8 and 2
        // columns give (400 - 8 - 8 - 8) / 2 = 188.
        if(widthParent == MeasureSpec.AT_MOST || widthParent == MeasureSpec.EXACTLY) {
            this.cellWidth = (float)(totalWidthPadding - this.getPaddingStart() - this.getPaddingEnd() - this.spacing) / columns;
            this.cellHeight = (float)(totalHeightPadding - this.getPaddingTop() - this.getPaddingBottom() - this.spacing) / this.rows;
        } else {
            // Without a width constraint every cell falls back to 48dp
            this.cellWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, this.getResources().getDisplayMetrics());
            this.cellHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, this.getResources().getDisplayMetrics());
        }

        int childCount = this.getChildCount();

        int i;
        for(i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            MaskLayoutParams maskParams = (MaskLayoutParams)params;
            // The width cap ignores weightX: it is one cell minus three spacings minus twice the
            // left padding, so 188 - 24 - 16 = 148 with the numbers above. The height cap is
            // weightY cells.
            child.measure(
                    MeasureSpec.makeMeasureSpec((int)((1.0F * this.cellWidth) - (float)(this.spacing * 3) - (float)(this.getPaddingLeft() * 2)), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec((int)(maskParams.weightY * this.cellHeight), MeasureSpec.AT_MOST));
        }

        // The view takes the spec sizes as given, whatever the modes.
        this.setMeasuredDimension(totalWidthPadding, totalHeightPadding);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        int i;
        View childToLayout;
        MaskLayoutParams layoutParams;
        float left;
        float top;
        // One child has its measured width centered in this view and spans weightY cells down from
        // the top padding. The 0.0F factor puts it in row 0.
        if (childCount == 1) {
            // A single child is centered horizontally
            childToLayout = this.getChildAt(0);
            ViewGroup.LayoutParams params = childToLayout.getLayoutParams();
            layoutParams = (MaskLayoutParams)params;
            top = (float)this.getPaddingTop() + 0.0F * this.cellHeight;
            left = (float)this.getMeasuredWidth() / 2.0F - (float)childToLayout.getMeasuredWidth() / 2.0F;
            float bottom = (float)this.getPaddingTop() + (0.0F + layoutParams.weightY) * this.cellHeight;
            childToLayout.layout((int)left, (int)top,
                    (int)((float)childToLayout.getMeasuredWidth() + left), (int)bottom);
        } else {
            int count = this.getChildCount();
            // Every child gets the same top-left corner, one spacing inside the padding, and spans
            // weightX by weightY cells, so several children stack on each other. With padding 8,
            // spacing 8, cellWidth 188 and weightX 1, left is 16 and right is 8 + 188 + 8 = 204.
            for(i = 0; i < count; ++i) {
                childToLayout = this.getChildAt(i);
                ViewGroup.LayoutParams params = childToLayout.getLayoutParams();
                layoutParams = (MaskLayoutParams)params;
                left = (float)this.getPaddingLeft() + 0.0F * this.cellWidth + (float)this.spacing;
                top = (float)this.getPaddingTop() + 0.0F * this.cellHeight + (float)this.spacing;
                float right = (float)this.getPaddingLeft() + (layoutParams.weightX + 0.0F) * this.cellWidth + (float)this.spacing;
                float bottom = (float)this.getPaddingTop() + (layoutParams.weightY + 0.0F) * this.cellHeight + (float)this.spacing;
                childToLayout.layout((int)left, (int)top, (int)right, (int)bottom);
            }
        }

    }
}
