package com.norrebex.gradient.photo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.MultiViewGestureListener;
import unnamed.VideoButtonAnimatorListener;
import unnamed.VideoButtonListener;

/**
 * The camera's record button. A tap takes a photo in photo mode and starts or stops a recording in
 * video mode; in video mode a long press starts a recording, which ends when the finger lifts.
 * The taps and presses are read by MultiViewGestureListener kind 10, the transitions are drawn by
 * VideoButtonAnimatorListener.
 */
public class VideoButton extends View {
    public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint firstIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF innerRect = new RectF();
    public final ValueAnimator pulseAnimator = ValueAnimator.ofInt(0, 100);
    private final GestureDetector gestureDetector;
    private boolean pressing;
    private boolean startedByHold;

    public float padding = DensityUtils.dpToPx(4f);
    public float inset = DensityUtils.dpToPx(4f);
    public float radiusRange = DensityUtils.dpToPx(12f);
    public float radius;
    public float minRadius;
    public float centerX;
    public float touchX;

    public boolean captureEnabled = true;
    public boolean videoMode;
    public boolean captureVideo;
    public boolean showVideoRecordingIndicator;
    public boolean stopOnTap;
    public boolean recording;
    public boolean paused;
    public boolean animating;
    public boolean countdown;
    public boolean locked;
    public long startTimeMs;
    public VideoButtonListener listener;

    public VideoButton(Context context) {
        this(context, null);
    }

    public VideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.BLACK);
        dimPaint.setAlpha(0);
        fillPaint.setColor(Color.WHITE);
        outerPaint.setColor(Color.WHITE);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(inset);
        centerPaint.setColor(Color.RED);
        centerPaint.setAlpha(0);
        firstIconPaint.setColor(Color.RED);
        secondIconPaint.setColor(Color.WHITE);
        pulseAnimator.setDuration(600L);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(new VideoButtonAnimatorListener(this));
        gestureDetector = new GestureDetector(context, new MultiViewGestureListener(10, this));
        setClickable(true);
    }

    /** A click that comes without a touch (accessibility, a keyboard) is a tap at the button's centre. */
    @Override
    public boolean performClick() {
        super.performClick();
        long time = SystemClock.uptimeMillis();
        float y = getHeight() / 2.0F;
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centerX, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, centerX, y, 0);
        onTouchEvent(down);
        onTouchEvent(up);
        down.recycle();
        up.recycle();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2.0F;
        float halfInset = inset / 2.0F;
        innerRect.set(centerX - h / 2.0F + halfInset, halfInset, centerX + h / 2.0F - halfInset, h - halfInset);
        minRadius = h / 2.0F - inset * 2.0F - radiusRange;
        radius = recording ? minRadius : minRadius + radiusRange;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // Cleared before the detector sees the release, so a tap's start is not taken for a hold.
        pressing = !released;
        gestureDetector.onTouchEvent(event);
        if (released) {
            // Hold to record: lifting the finger ends a recording that a long press started.
            if (recording && startedByHold && !locked) {
                stopRecording(false);
            }
        }
        return true;
    }

    public void startRecording() {
        if (recording) {
            return;
        }
        // A tap starts it on the finger's release; a long press while the finger is still down.
        startedByHold = pressing;
        setRecordingState(true);
        if (listener != null) {
            listener.onRecordingStarted();
        }
    }

    public void stopRecording(boolean byTap) {
        if (!recording) {
            return;
        }
        setRecordingState(false);
        if (listener != null) {
            listener.onRecordingStopped(byTap);
        }
    }

    /** Shows the recording look (shrunken button, pulsing centre) or the idle look, without telling the listener. */
    public void setRecordingState(boolean recording) {
        if (this.recording == recording && animating == recording) {
            return;
        }
        this.recording = recording;
        paused = false;
        animating = recording;
        ValueAnimator transition = ValueAnimator.ofInt(0, 100);
        transition.setDuration(200L);
        transition.addUpdateListener(new VideoButtonAnimatorListener(transition, this, recording ? 3 : 4));
        if (recording) {
            startTimeMs = System.currentTimeMillis();
            pulseAnimator.start();
        } else {
            pulseAnimator.cancel();
            centerPaint.setAlpha(0);
            fillPaint.setAlpha(255);
            firstIconPaint.setAlpha(255);
            secondIconPaint.setAlpha(255);
        }
        transition.start();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2.0F;
        canvas.drawCircle(centerX, centerY, getHeight() / 2.0F, dimPaint);
        canvas.drawOval(innerRect, outerPaint);
        fillPaint.setColor(videoMode || captureVideo ? Color.RED : Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        if (recording) {
            // The stop square pulses while the recording runs and stands still when paused.
            float pulse = animating && !paused ? (Integer) pulseAnimator.getAnimatedValue() / 100.0F : 0.0F;
            float half = minRadius * (0.5F + 0.1F * pulse);
            float corner = half / 4.0F;
            canvas.drawRoundRect(centerX - half, centerY - half, centerX + half, centerY + half, corner, corner, centerPaint);
        } else if (showVideoRecordingIndicator && (videoMode || captureVideo)) {
            canvas.drawCircle(centerX, centerY, minRadius / 3.0F, firstIconPaint);
        }
    }
}
