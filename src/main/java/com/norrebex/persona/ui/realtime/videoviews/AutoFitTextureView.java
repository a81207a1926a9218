/*
 * A TextureView measures itself to the largest box of ratioWidth:ratioHeight that fits inside the
 * size the parent offers. While either ratio field is 0, it keeps the offered size unchanged.
 */
package com.norrebex.persona.ui.realtime.videoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    /**
     * Zero disables fitting. onMeasure only reads these fields, so a new value takes effect on the
     * next measure pass.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            this.setMeasuredDimension(width, height);
        } else {
            // Example: offered 1080x1920 with ratio 3:4 gives 1920*3/4 = 1440, and 1080 < 1440, so
            // width stays 1080 and height becomes 1080*4/3 = 1440. Integer division truncates.
            if (width < height * ratioWidth / ratioHeight) {
                this.setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                this.setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }

}
