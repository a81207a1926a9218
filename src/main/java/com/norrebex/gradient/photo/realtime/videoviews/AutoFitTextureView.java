/*
 * A TextureView whose measured size is always exactly the size values in the width and height
 * measure specs, whatever their mode.
 */
package com.norrebex.gradient.photo.realtime.videoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces the size that super.onMeasure just set. Under an AT_MOST spec the view
        // takes the whole bound, and under an UNSPECIFIED spec the size is whatever value the spec
        // carries.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
    }
}
