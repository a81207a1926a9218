package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in the gallery widget's place while its media loads: fills its area with rows of square
 * grey cells, placeholderSize pixels wide, as many per row as fit with the gap between them.
 */
public final class GridPlaceholderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int placeholderSize;

    public GridPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x1F808080);
        gap = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setPlaceholderSize(int size) {
        placeholderSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (placeholderSize <= 0) {
            return;
        }
        float step = placeholderSize + gap;
        for (float top = 0; top < getHeight(); top += step) {
            for (float left = 0; left + placeholderSize <= getWidth(); left += step) {
                canvas.drawRect(left, top, left + placeholderSize, top + placeholderSize, paint);
            }
        }
    }
}
