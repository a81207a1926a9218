/*
 * Collects eraser regions over a photo fitted centred in the view. Touches are mapped from view
 * pixels to image pixels and gathered as a stroke or a dragged box. On lift, each one becomes a
 * PointsBounds or RectShape added to regions, and onRegionsChanged fires. onDraw replays every
 * region, plus the shape still in progress, through imageToView, so shapes are stored once in
 * image space and redraw at any view size. The mapping is rebuilt lazily, before the next touch or
 * draw, whenever regionsDirty is set.
 */
package com.norrebex.gradient.photo.elrelio.feature.eraser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BoundedShape;
import unnamed.DimensionUtils;
import unnamed.EraserMode;
import unnamed.PointsBounds;
import unnamed.RectShape;

/**
 * The face eraser's marking layer over the photo. In SWIPE mode a finger paints brush strokes, in
 * BOX mode it drags rectangles; each finished stroke or box is one region, kept in image pixels
 * (PointsBounds / RectShape) for the inpainting mask. The image (imageWidth x imageHeight) is
 * fitted centred into the view.
 */
public final class DrawingView extends View {
    /**
     * Finished regions in the order they were lifted, painted by onDraw in that order; code that
     * edits the list directly must call notifyRegionsChanged to repaint and report.
     */
    public final ArrayList<BoundedShape> regions = new ArrayList<>();
    /**
     * While either side is zero or negative, touches are ignored and the mapping stays identity;
     * setting these fields does not mark regionsDirty by itself.
     */
    public int imageWidth;
    public int imageHeight;
    /** Set when the image or view size changed: the next draw recomputes the image-to-view mapping. */
    public boolean regionsDirty = true;
    public EraserMode mode = EraserMode.SWIPE;
    /** Brush diameter on screen, in pixels. */
    public float brushSize = DimensionUtils.dpToPx(20.0f);
    /** Scale of the ZoomView content this view sits in; strokes keep their on-screen size. */
    public float zoomScale = 1.0f;
    public boolean brushPreviewVisible;
    public ZoomView previewViewport;
    public Function0<Unit> onRegionsChanged;

    /**
     * Shared by strokes and boxes, so each draw sets its style first.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageToView = new Matrix();
    private final Matrix viewToImage = new Matrix();
    /**
     * View pixels per image pixel, set by updateMapping; brush widths are divided by it to turn
     * screen size into image pixels.
     */
    private float imageScale = 1.0f;
    /** The stroke being drawn, x,y pairs in image pixels. */
    private float[] strokePoints = new float[64];
    /**
     * Counts floats, not points: one point adds 2.
     */
    private int strokeLength;
    /** The box being dragged, in image pixels; null when none. */
    private RectF box;
    private float boxStartX;
    private float boxStartY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 153 of 255 makes the marks translucent, so the photo stays visible beneath them.
        maskPaint.setColor(Color.argb(153, 255, 255, 255));
        maskPaint.setStrokeCap(Paint.Cap.ROUND);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setColor(Color.WHITE);
        previewPaint.setStrokeWidth(DimensionUtils.dpToPx(1.5f));
    }

    public void setMaskColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    public void setBrushSize(float size) {
        brushSize = size;
        invalidate();
    }

    public void setBrushPreviewVisible(boolean visible) {
        brushPreviewVisible = visible;
        invalidate();
    }

    /** The brush preview circle is drawn at the centre of what this ZoomView shows. */
    public void setBrushPreviewViewport(ZoomView viewport) {
        previewViewport = viewport;
        invalidate();
    }

    public void setZoomScale(float scale) {
        zoomScale = scale;
        invalidate();
    }

    public void setMode(EraserMode mode) {
        this.mode = mode;
        clearStroke();
    }

    public void setOnRegionsChanged(Function0<Unit> listener) {
        onRegionsChanged = listener;
    }

    public int getRegionCount() {
        return regions.size();
    }

    /** Drops the stroke or box still being drawn; finished regions stay. */
    public void clearStroke() {
        strokeLength = 0;
        box = null;
        invalidate();
    }

    public void notifyRegionsChanged() {
        invalidate();
        if (onRegionsChanged != null) {
            onRegionsChanged.invoke();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        regionsDirty = true;
    }

    /**
     * Fits the image centred at the smaller of the two axis scales. Example: a 1000x500 image in a
     * 500x500 view gives scale min(0.5, 1.0) = 0.5, a drawn size of 500x250 and an offset of (0,
     * 125).
     */
    private void updateMapping() {
        imageToView.reset();
        imageScale = 1.0f;
        if (imageWidth > 0 && imageHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            imageScale = Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
            imageToView.setScale(imageScale, imageScale);
            imageToView.postTranslate((getWidth() - imageWidth * imageScale) / 2.0f,
                    (getHeight() - imageHeight * imageScale) / 2.0f);
        }
        // Without a sized image or view the matrix is identity, so its inverse always exists.
        imageToView.invert(viewToImage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || imageWidth <= 0 || imageHeight <= 0) {
            return false;
        }
        // A touch can arrive before the first draw after a resize, so the mapping is refreshed
        // here too.
        if (regionsDirty) {
            updateMapping();
            regionsDirty = false;
        }
        float[] point = {event.getX(), event.getY()};
        viewToImage.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch discards any leftover stroke or box, such as one left by an
                // unfinished gesture.
                clearStroke();
                if (mode == EraserMode.BOX) {
                    // Box corners are clamped to the image, but stroke points are not, so strokes
                    // may extend past its edges.
                    boxStartX = clampX(x);
                    boxStartY = clampY(y);
                    box = new RectF(boxStartX, boxStartY, boxStartX, boxStartY);
                } else {
                    addStrokePoint(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == EraserMode.BOX) {
                    if (box != null) {
                        float cx = clampX(x);
                        float cy = clampY(y);
                        box.set(Math.min(boxStartX, cx), Math.min(boxStartY, cy), Math.max(boxStartX, cx), Math.max(boxStartY, cy));
                    }
                } else if (strokeLength > 0) {
                    addStrokePoint(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean added = false;
                if (mode == EraserMode.BOX) {
                    // A tap in BOX mode leaves a zero-size box, which is dropped rather than
                    // stored.
                    if (box != null && box.width() > 0.0f && box.height() > 0.0f) {
                        regions.add(new RectShape(new RectF(box)));
                        added = true;
                    }
                } else if (strokeLength > 0) {
                    // Keeps the on-screen brush size: with brushSize 60, zoomScale 2 and
                    // imageScale 0.5, the width is 60 image pixels, and 60 × 0.5 × 2 gives back 60
                    // screen pixels.
                    float width = brushSize / zoomScale / imageScale;
                    // Copying to strokeLength keeps the region from sharing the reused buffer.
                    regions.add(new PointsBounds(Arrays.copyOf(strokePoints, strokeLength), width));
                    added = true;
                }
                clearStroke();
                if (added) {
                    notifyRegionsChanged();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearStroke();
                return true;
            default:
                return true;
        }
    }

    private float clampX(float x) {
        return Math.max(0.0f, Math.min(imageWidth, x));
    }

    private float clampY(float y) {
        return Math.max(0.0f, Math.min(imageHeight, y));
    }

    private void addStrokePoint(float x, float y) {
        if (strokeLength + 2 > strokePoints.length) {
            strokePoints = Arrays.copyOf(strokePoints, strokePoints.length * 2);
        }
        strokePoints[strokeLength++] = x;
        strokePoints[strokeLength++] = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (regionsDirty) {
            updateMapping();
            regionsDirty = false;
        }
        canvas.save();
        // Shapes are stored in image pixels, so both positions and stroke widths scale with this
        // matrix.
        canvas.concat(imageToView);
        for (BoundedShape region : regions) {
            if (region instanceof PointsBounds) {
                PointsBounds stroke = (PointsBounds) region;
                drawStroke(canvas, stroke.points, stroke.points.length, stroke.strokeWidth);
            } else if (region instanceof RectShape) {
                maskPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(((RectShape) region).rect, maskPaint);
            }
        }
        if (strokeLength > 0) {
            // Uses the same width formula as on lift, so the live stroke matches the stored one.
            drawStroke(canvas, strokePoints, strokeLength, brushSize / zoomScale / imageScale);
        }
        if (box != null) {
            maskPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(box, maskPaint);
        }
        canvas.restore();
        // The preview circle is drawn after restore, in this view's own units; dividing the radius
        // by zoomScale cancels the ZoomView's scaling on screen.
        if (brushPreviewVisible) {
            float[] center = previewCenter();
            canvas.drawCircle(center[0], center[1], brushSize / 2.0f / zoomScale, previewPaint);
        }
    }

    private void drawStroke(Canvas canvas, float[] points, int length, float width) {
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(width);
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        // Walks the x,y pairs from the second point on; the i + 1 bound skips an unpaired trailing
        // float.
        for (int i = 2; i + 1 < length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        if (length == 2) {
            // A tap leaves one point: a zero-length line, drawn as a dot by the round cap.
            path.lineTo(points[0], points[1]);
        }
        canvas.drawPath(path, maskPaint);
    }

    /** The viewport's centre in this view's coordinates, or this view's centre without one. */
    private float[] previewCenter() {
        // Screen offsets are divided by zoomScale to turn them into this view's unscaled units.
        // Example: a 400x400 viewport at screen (0, 200), this view at (-100, 100) and zoom 2 give
        // ((0 + 200 + 100) / 2, (200 + 200 - 100) / 2) = (150, 150).
        if (previewViewport == null) {
            return new float[]{getWidth() / 2.0f, getHeight() / 2.0f};
        }
        int[] viewport = new int[2];
        int[] self = new int[2];
        previewViewport.getLocationOnScreen(viewport);
        getLocationOnScreen(self);
        return new float[]{
                (viewport[0] + previewViewport.getWidth() / 2.0f - self[0]) / zoomScale,
                (viewport[1] + previewViewport.getHeight() / 2.0f - self[1]) / zoomScale};
    }
}
