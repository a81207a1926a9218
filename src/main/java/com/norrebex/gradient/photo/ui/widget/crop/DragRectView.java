package com.norrebex.gradient.photo.ui.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropAspectHelper;
import unnamed.CropStartControl;
import unnamed.LifecycleListener;

/**
 * The video crop's rectangle view (layout_video_crop's cropView). VideoCropPresenter sets the crop
 * box (boxBounds) and the picture behind it (imageBounds), both in this view's coordinates, and the
 * helper that keeps the picture covering the box. A drag moves the picture under the box;
 * normalizedCrop is the box in fractions of the picture. The listener hears a drag's start and end.
 * It is its panel's controller (VideoEditorTool.controller): start draws the frame around the box
 * set so far, reset takes the box, the picture and the helper away until the presenter sets them.
 */
public final class DragRectView extends View implements CropStartControl {
    public int imageWidth;
    public int imageHeight;
    public boolean lockedRatio;
    public boolean freeRatio;
    public final RectF boxBounds = new RectF();
    public final RectF imageBounds = new RectF();
    public final RectF normalizedCrop = new RectF();
    public CropAspectHelper aspectHelper;
    private LifecycleListener listener;
    private final Path frame = new Path();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public DragRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public final void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the dimmed area around the box; the box is a hole in it. */
    public final void updateFrame() {
        frame.reset();
        frame.setFillType(Path.FillType.EVEN_ODD);
        frame.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        frame.addRect(boxBounds, Path.Direction.CW);
    }

    @Override
    public void start() {
        updateFrame();
        invalidate();
    }

    @Override
    public void reset() {
        boxBounds.setEmpty();
        imageBounds.setEmpty();
        normalizedCrop.setEmpty();
        aspectHelper = null;
        updateFrame();
        invalidate();
    }

    /** Takes rect as the picture's new place and the crop it gives. */
    public final void applyRect(RectF rect) {
        imageBounds.set(rect);
        if (aspectHelper != null) {
            normalizedCrop.set(aspectHelper.normalizeBounds(rect));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boxBounds.isEmpty()) {
            return;
        }
        canvas.drawPath(frame, dimPaint);
        canvas.drawRect(boxBounds, borderPaint);
    }

    /** Without an aspect helper (before the presenter has laid out the crop) no drag is taken. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CropAspectHelper helper = aspectHelper;
        if (helper == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (listener != null) {
                    listener.onStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                RectF moved = new RectF(imageBounds);
                moved.offset(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                applyRect(helper.fitToBounds(moved));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStop();
                }
                return true;
            default:
                return true;
        }
    }
}
