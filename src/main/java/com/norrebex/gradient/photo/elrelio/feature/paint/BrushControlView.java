package com.norrebex.gradient.photo.elrelio.feature.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The paint tool's brush preview (PaintToolView, R.id.brushControlView): a ring whose radius is the
 * brush distance the tool sets (setDistance; the eraser starts at 1, the brush at 25). Written from
 * its caller.
 */
public final class BrushControlView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float distance;

    public BrushControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
    }

    public void setDistance(float distance) {
        this.distance = distance;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, distance, ringPaint);
    }
}
