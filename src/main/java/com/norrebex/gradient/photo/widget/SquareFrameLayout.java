/*
 * Measures a FrameLayout as a square by passing the width spec for both dimensions, so the height
 * always equals the width offered and the parent's height spec is ignored.
 */
package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareFrameLayout extends FrameLayout {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
