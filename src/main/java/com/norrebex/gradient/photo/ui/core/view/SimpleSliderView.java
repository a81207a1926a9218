package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import unnamed.DensityUtils;
import unnamed.SliderChangeListener;
import unnamed.SliderLabelsListener;

/**
 * Horizontal slider of the editor tools. Its value (progress) runs from min to max in whole steps
 * and is drawn as a thumb on a track, with the stretch between mid and the thumb highlighted.
 * Dragging or tapping the track sets the value, a double tap returns it to mid; every change is
 * reported to the listener as (progress - min, progress - mid, fromUser): the first value is the
 * tools' stored scale (0..100 on a -50..50 slider, 50 neutral), the second the shown one.
 */
public final class SimpleSliderView extends View {
    public float min = 0.0F;
    public float max = 100.0F;
    public float mid = 0.0F;
    public float step = 1.0F;
    public int progress;
    public int alphaThumb = 255;
    public SliderChangeListener onProgressChangeListener;
    /** When set, the value's label is drawn above the thumb. */
    public SliderLabelsListener onSliderLabelsListener;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float thumbRadius = DensityUtils.dpToPx(10.0F);
    public final GestureDetector gestureDetector;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleSliderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float trackHeight = DensityUtils.dpToPx(2.0F);
        trackPaint.setColor(Color.argb(77, 255, 255, 255));
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setColor(Color.WHITE);
        activePaint.setStrokeWidth(trackHeight);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(DensityUtils.dpToPx(12.0F));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return handleDoubleTap(e);
            }
        });
    }

    /** A gradient along the whole track (colours at positions 0..1), as the colour sliders show it; null draws the plain track. */
    private int[] lineGradientColors;
    private float[] lineGradientPositions;

    public final int[] getLineGradientColors() {
        return lineGradientColors;
    }

    public final void setLineGradientColors(int[] colors) {
        lineGradientColors = colors;
        invalidate();
    }

    public final float[] getLineGradientPositions() {
        return lineGradientPositions;
    }

    public final void setLineGradientPositions(float[] positions) {
        lineGradientPositions = positions;
        invalidate();
    }

    /** The colour of the highlighted stretch between mid and the thumb. */
    public final int getActiveLineColor() {
        return activePaint.getColor();
    }

    public final void setActiveLineColor(int color) {
        activePaint.setColor(color);
        invalidate();
    }

    /** The thumb's colour; its alpha stays alphaThumb. */
    public final int getActiveThumbColor() {
        return thumbPaint.getColor();
    }

    public final void setActiveThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    public final float getMin() {
        return min;
    }

    public final void setMin(float value) {
        this.min = value;
        keepProgressInRange();
    }

    public final void setMin(int value) {
        setMin((float) value);
    }

    public final float getMax() {
        return max;
    }

    public final void setMax(float value) {
        this.max = value;
        keepProgressInRange();
    }

    public final void setMax(int value) {
        setMax((float) value);
    }

    // A new range moves the value into it without reporting a change.
    private void keepProgressInRange() {
        this.progress = (int) Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public final void setMid(float value) {
        this.mid = value;
        invalidate();
    }

    public final void setMid(int value) {
        setMid((float) value);
    }

    public final void setStep(float value) {
        this.step = value;
    }

    public final void setStep(int value) {
        setStep((float) value);
    }

    public final int getAlphaThumb() {
        return alphaThumb;
    }

    public final void setAlphaThumb(int alpha) {
        this.alphaThumb = alpha;
        invalidate();
    }

    public final int getProgress() {
        return progress;
    }

    public final void setOnProgressChangeListener(SliderChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    public final void setOnSliderLabelsListener(SliderLabelsListener listener) {
        this.onSliderLabelsListener = listener;
        invalidate();
    }

    public final void setProgress(int value) {
        setProgress(value, false);
    }

    /**
     * Sets the value, kept within min..max, and reports it to the listener with fromUser as
     * (progress - min, progress - mid).
     */
    public final void setProgress(int value, boolean fromUser) {
        int clamped = (int) Math.max(min, Math.min(max, value));
        this.progress = clamped;
        invalidate();
        SliderChangeListener listener = onProgressChangeListener;
        if (listener != null) {
            listener.onSliderValueChanged(this, clamped - Math.round(min), clamped - Math.round(mid), fromUser);
        }
    }

    /** A double tap returns the value to mid. */
    public final boolean handleDoubleTap(MotionEvent e) {
        if (!isEnabled()) {
            return false;
        }
        setProgress(Math.round(mid), true);
        return true;
    }

    /** A tap sets the value under the finger. */
    public final boolean handleSingleTapUp(MotionEvent e) {
        if (!isEnabled()) {
            return false;
        }
        setProgress(valueAt(e.getX()), true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A drag along the slider must not scroll the panel it sits in.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int value = valueAt(event.getX());
                if (value != progress) {
                    setProgress(value, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The value at x on the track, rounded to a whole step and kept within min..max. */
    public final int valueAt(float x) {
        float start = trackStart();
        float width = trackEnd() - start;
        float fraction = width <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (x - start) / width));
        float raw = min + fraction * (max - min);
        float stepSize = step > 0 ? step : 1.0F;
        float snapped = min + Math.round((raw - min) / stepSize) * stepSize;
        return Math.round(Math.max(min, Math.min(max, snapped)));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float positionOf(float value) {
        float range = max - min;
        float fraction = range <= 0 ? 0.0F : (value - min) / range;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0F;
        int[] gradient = lineGradientColors;
        trackPaint.setShader(gradient == null ? null : new LinearGradient(trackStart(), centerY, trackEnd(), centerY,
                gradient, lineGradientPositions, Shader.TileMode.CLAMP));
        canvas.drawLine(trackStart(), centerY, trackEnd(), centerY, trackPaint);
        float thumbX = positionOf(progress);
        float midX = positionOf(Math.max(min, Math.min(max, mid)));
        canvas.drawLine(Math.min(midX, thumbX), centerY, Math.max(midX, thumbX), centerY, activePaint);
        thumbPaint.setAlpha(alphaThumb);
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);
        SliderLabelsListener labels = onSliderLabelsListener;
        if (labels != null) {
            canvas.drawText(labels.labelFor(progress), thumbX, centerY - thumbRadius * 1.5F, labelPaint);
        }
    }
}
