/*
 * Lays out a FrameLayout whose height is always exactly its width times heightRatio. The ratio
 * comes from the heightRatio XML attribute, defaults to 1, and can be changed at runtime.
 */
package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.RatioStyleables;

public final class RatioFrameLayout extends FrameLayout {
    public float heightRatio = 1.0F;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, RatioStyleables.RatioFrameLayout);
        try {
            setHeightRatio(array.getFloat(RatioStyleables.RatioFrameLayout_heightRatio, 1.0F));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the attribute
            // throws.
            array.recycle();
        }
    }

    public final float getHeightRatio() {
        return heightRatio;
    }

    public final void setHeightRatio(float value) {
        // An equal value skips requestLayout, which avoids needless layout passes.
        if (this.heightRatio == value) {
            return;
        }
        this.heightRatio = value;
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. For example, a width of 400 with a ratio of 0.75
        // forces an exact height of 300, and the int cast truncates any fraction.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * heightRatio), View.MeasureSpec.EXACTLY));
    }
}
