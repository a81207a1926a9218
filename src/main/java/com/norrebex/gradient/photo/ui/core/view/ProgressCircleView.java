/*
 * Draws a progress ring: a faint track oval and, over it, a round-capped arc whose sweep is the
 * clamped count's share of 360 degrees.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring that shows a count out of 5 (the feed's "3/5" progress): a faint full track and an arc
 * from the top, clockwise, over currentCount fifths of the circle.
 */
public final class ProgressCircleView extends View {
    public static final int MAX_COUNT = 5;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int currentCount;

    public ProgressCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both paints use the same 3 dp stroke so the arc lies exactly over the track.
        float stroke = 3f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(64, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public int getCurrentCount() {
        return currentCount;
    }

    /** Counts outside 0..5 draw as an empty or a full ring. */
    public void setCurrentCount(int count) {
        // Nothing is invalidated here, so the ring shows the new count at the view's next draw.
        this.currentCount = count;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width. The stroke is centred on the path, so this
        // keeps it inside the view's padding.
        float inset = trackPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        int count = Math.max(0, Math.min(MAX_COUNT, currentCount));
        if (count > 0) {
            // -90 degrees is the top of the oval. A count of 3 sweeps 360*3/5 = 216 degrees
            // clockwise.
            canvas.drawArc(bounds, -90f, 360f * count / MAX_COUNT, false, progressPaint);
        }
    }
}
