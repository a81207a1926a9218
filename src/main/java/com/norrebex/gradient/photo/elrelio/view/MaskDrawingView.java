/*
 * A touch-drawn mask editor: finger moves are mapped into mask-bitmap coordinates and gathered
 * into a Path, and on lift each stroke is stored as StrokeData on an undo stack. redraw() rebuilds
 * the mask each time it runs: it erases it to white or transparent, paints the original mask if
 * one is set, then replays the stored strokes and the in-progress path through drawStroke onto
 * maskCanvas. onDraw composites the result. In COLOR mode it draws only the mask, through
 * colorPaint. Otherwise it draws the original image, then the texture inside a layer cut by the
 * mask with DST_IN. maskCanvas starts null, so nothing is drawn until createMaskBitmap runs from
 * onSizeChanged, setBaseMask or resetMask.
 */
package com.norrebex.gradient.photo.elrelio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

import unnamed.BackgroundType;
import unnamed.DimensionUtils;
import unnamed.Disposable;
import unnamed.MathUtil;
import unnamed.StrokeData;
import unnamed.ToolType3;
import unnamed.ViewProperties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class MaskDrawingView extends View {
    /**
     * The delegate accessors below index this array 0 to 3 (size, intensity, alpha, mode), so its
     * order must match them.
     */
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(MaskDrawingView.class, "currentSize", "getCurrentSize()F", 0),
            new MutablePropertyReference1Impl(MaskDrawingView.class, "currentIntensity", "getCurrentIntensity()F", 0),
            new MutablePropertyReference1Impl(MaskDrawingView.class, "currentAlpha", "getCurrentAlpha()F", 0),
            new MutablePropertyReference1Impl(MaskDrawingView.class, "currentMode", "getCurrentMode()Lcom/norrebex/gradient/photo/elrelio/view/MaskDrawingView$Mode;", 0)};

    public Bitmap originalImage;
    /**
     * Each redraw erases this bitmap, but strokes reach it only through maskCanvas, which
     * createMaskBitmap builds over the bitmap it creates.
     */
    public Bitmap maskBitmap;

    /**
     * When set, redraw paints this bitmap first as the base under the strokes, and it overrides
     * the white fill that maskFilled would give.
     */
    public Bitmap originalMaskBitmap;

    /**
     * dispose() is called after every completed stroke, so this serves as a "stroke finished"
     * notification rather than a cleanup hook.
     */
    public Disposable drawingListener;

    public BackgroundType currentViewMode = BackgroundType.TEXTURE;

    public Bitmap textureBitmap;

    /**
     * The texture is used only in onDraw and never enters the mask, so invalidating is enough and
     * no redraw is needed.
     */
    public final void setTextureBitmap(Bitmap value) {
        this.textureBitmap = value;
        invalidate();
    }

    public final Bitmap getTextureBitmap() {
        return this.textureBitmap;
    }

    /**
     * strokePaint is reconfigured on every drawStroke call, so its state between calls means
     * nothing.
     */
    public final Paint strokePaint;
    public final Paint maskPaint;
    public final Paint texturePaint;

    public final Bitmap getMaskBitmap() {
        return this.maskBitmap;
    }

    public final void setMaskBitmap(Bitmap value) {
        this.maskBitmap = value;
        this.redraw();
    }

    public final Bitmap getOriginalMaskBitmap() {
        return this.originalMaskBitmap;
    }

    public final void setOriginalMaskBitmap(Bitmap value) {
        this.originalMaskBitmap = value;
        this.redraw();
    }

    public final Disposable getDrawingListener() {
        return this.drawingListener;
    }

    public final void setDrawingListener(Disposable listener) {
        this.drawingListener = listener;
    }

    public final BackgroundType getCurrentViewMode() {
        return this.currentViewMode;
    }

    /**
     * COLOR mode moves the view to a software layer. Any other mode sets maskFilled, so the next
     * redraw starts from an opaque white mask whenever no original mask is set.
     */
    public final void setCurrentViewMode(BackgroundType value) {
        this.currentViewMode = value;
        if (value == BackgroundType.COLOR) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint)null);
        } else {
            this.maskFilled = true;
        }

        this.redraw();
    }

    /**
     * Completed strokes in drawing order. redraw replays them first to last, so later strokes
     * paint or erase over earlier ones.
     */
    public final LinkedList undoStack = new LinkedList<>();

    /**
     * Strokes taken back by undo, with the most recently undone last. This list is emptied when a
     * new stroke completes on ACTION_UP.
     */
    public final LinkedList redoStack = new LinkedList<>();

    /**
     * The in-progress stroke in mask coordinates. On lift it is handed to StrokeData and replaced
     * with a fresh Path, so a stored stroke keeps its own instance.
     */
    public Path path = new Path();
    /**
     * Initial values: size 20dp in pixels, intensity 0.5, alpha 1.0 and mode ERASER. The accessors
     * read and write them through the properties array.
     */
    public final ObservableProperty sizeDelegate = ViewProperties.observable(this, DimensionUtils.dpToPx(20.0F));
    public final ObservableProperty intensityDelegate = ViewProperties.observable(this, 0.5F);
    public final ObservableProperty alphaDelegate = ViewProperties.observable(this, 1.0F);
    public final ObservableProperty modeDelegate = ViewProperties.observable(this, ToolType3.ERASER);

    /**
     * The previous mapped touch point. Each segment runs from it, and it is updated only for
     * events this view consumes.
     */
    public float lastX;
    public float lastY;
    /**
     * Used by BRUSH strokes in drawStroke. Every redraw replays all strokes with the current
     * value, so changing it recolors old strokes at the next redraw.
     */
    public int brushColor;
    /**
     * A reused two-element buffer for mapPoints, so no array is allocated per touch event.
     */
    public final float[] touchPoint;
    /**
     * With no original mask, true makes redraw start from opaque white (-1 as an ARGB int). False
     * starts it transparent.
     */
    public boolean maskFilled;

    /**
     * Stays null until createMaskBitmap runs. drawStroke and redraw skip their drawing while it is
     * null.
     */
    public Canvas maskCanvas;

    /**
     * Describes how the mask texture is clipped.
     */
    public Rect clipRectangle;

    /**
     * Its alpha of 153 is 60% of 255, so in COLOR mode the mask shows partly transparent.
     */
    public final Paint colorPaint;
    /**
     * Brush sizes are divided by this value when recorded and replayed. For example, size 40 with
     * scale 2 gives a stroke 20 wide in mask space.
     */
    public float scale;

    // Maps view coordinates to mask bitmap coordinates
    public final Matrix viewToMaskMatrix;
    /**
     * Non-BRUSH strokes draw with this mode, which clears the mask pixels they cover.
     */
    public final PorterDuffXfermode clearXfermode;

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float value) {
        this.scale = value;
    }

    /**
     * A destination rectangle shared by onDraw and redraw. Each sets it just before drawing.
     */
    public final Rect drawRect;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The size delegate already holds its value here, because
     * field initializers run before the constructor body.
     */
    public MaskDrawingView(Context context, AttributeSet set) {
        super(context, set, 0);
        Paint clearPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.maskPaint = new Paint(1);
        this.texturePaint = new Paint(1);
        this.viewToMaskMatrix = new Matrix();
        this.touchPoint = new float[2];
        this.drawRect = new Rect();
        PorterDuff.Mode clearMode = PorterDuff.Mode.CLEAR;
        this.clearXfermode = new PorterDuffXfermode(clearMode);
        this.colorPaint = new Paint(1);
        this.scale = 1.0F;
        // The field and strokePaint start with the same ARGB int. drawStroke resets the paint
        // color on each call anyway.
        this.brushColor = -1723940459;
        Paint stroke = this.strokePaint;
        stroke.setColor(-1723940459);
        stroke.setStrokeWidth(this.getCurrentSize());
        stroke.setStrokeCap(Paint.Cap.ROUND);
        stroke.setStyle(Paint.Style.STROKE);
        clearPaint.setColor(0);
        clearPaint.setStrokeWidth(this.getCurrentSize());
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(clearMode));
        this.texturePaint.setFilterBitmap(true);
        this.colorPaint.setFilterBitmap(true);
        this.colorPaint.setAlpha(153);
        // DST_IN keeps the texture already in the layer only where the mask has alpha, scaled by
        // that alpha and this paint's alpha.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Calls redraw first so the copy includes the in-progress path. It returns a mutable ARGB_8888
     * copy, so callers can change it without touching the view's mask, and returns null when no
     * mask exists.
     */
    public final Bitmap getMask() {
        if (this.maskBitmap != null) {
            this.redraw();
            Bitmap bitmap = this.maskBitmap;
            if (bitmap != null) {
                return bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }

        return null;
    }

    /**
     * With a base mask, the mask bitmap takes that bitmap's pixel size and the matrix scales
     * touches onto it. For example, a 1080x1080 view over a 2160x2160 base maps touch (100,50) to
     * (200,100). Without one it uses the view size, which is 0 before layout, so createMaskBitmap
     * then does nothing.
     */
    public final void setBaseMask(Bitmap bitmap) {
        this.setOriginalMaskBitmap(bitmap);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            this.createMaskBitmap(width, height);
        } else {
            int width = this.getWidth();
            int height = this.getHeight();
            this.createMaskBitmap(width, height);
        }

    }

    public final int getBrushColor() {
        int color = this.brushColor;
        return color;
    }

    public final void setBrushColor(int color) {
        this.brushColor = color;
        this.invalidate();
    }

    public final float getCurrentSize() {
        ObservableProperty delegate = sizeDelegate;
        return ((Number) delegate.getValue(this, properties[0])).floatValue();
    }

    public final void setCurrentSize(float value) {
        sizeDelegate.setValue(this, properties[0], Float.valueOf(value));
    }

    public final float getCurrentIntensity() {
        ObservableProperty delegate = intensityDelegate;
        return ((Number) delegate.getValue(this, properties[1])).floatValue();
    }

    public final void setCurrentIntensity(float value) {
        intensityDelegate.setValue(this, properties[1], Float.valueOf(value));
    }

    public final float getCurrentAlpha() {
        ObservableProperty delegate = alphaDelegate;
        return ((Number) delegate.getValue(this, properties[2])).floatValue();
    }

    public final void setCurrentAlpha(float value) {
        alphaDelegate.setValue(this, properties[2], Float.valueOf(value));
    }

    public final ToolType3 getCurrentMode() {
        ObservableProperty delegate = modeDelegate;
        return (ToolType3) delegate.getValue(this, properties[3]);
    }

    public final void setCurrentMode(ToolType3 value) {
        modeDelegate.setValue(this, properties[3], value);
    }

    public final int getUndoCount() {
        return undoStack.size();
    }

    public final int getRedoCount() {
        return redoStack.size();
    }

    /** Takes back the last stroke (the undo button); it can be redone until a new stroke is drawn. */
    public final void undo() {
        // Both lists are guarded, so undo or redo with empty history does nothing. Otherwise
        // redraw rebuilds the mask from the changed stack.
        if (!undoStack.isEmpty()) {
            redoStack.add(undoStack.removeLast());
            redraw();
        }
    }

    /** Puts back the last stroke taken back (the redo button). */
    public final void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.add(redoStack.removeLast());
            redraw();
        }
    }

    public final Bitmap getOriginalImage() {
        return this.originalImage;
    }

    public final void setOriginalImage(Bitmap value) {
        this.originalImage = value;
        this.invalidate();
    }

    public final void setMaskAlpha(float alpha) {
        // Rounds, while setTextureAlpha truncates. So 0.5 gives 128 here and 127 there. The change
        // shows at the next onDraw, because this setter requests none.
        int a = MathUtil.roundToInt(alpha * 255.0F);
        maskPaint.setAlpha(a);
    }

    public final float getTextureAlpha() {
        // Reports the texture paint's alpha back on a 0 to 1 scale.
        return texturePaint.getAlpha() / 255.0F;
    }

    public final void setTextureAlpha(float alpha) {
        int a = (int) (alpha * 255F);
        texturePaint.setAlpha(a);
        invalidate();
    }

    public final void setMaskFilled(boolean value) {
        // Takes effect only at the next redraw.
        this.maskFilled = value;
    }

    /**
     * History and the current path are dropped first. A non-positive size keeps the existing
     * bitmap without redrawing, so its old pixels stay until the next redraw.
     */
    public final void resetMask(int newWidth, int newHeight) {
        undoStack.clear();
        redoStack.clear();
        path.reset();
        if (newWidth > 0 && newHeight > 0) {
            createMaskBitmap(newWidth, newHeight);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn before layout, when no mask sized to the view exists yet.
        if (isLaidOut()) {
            if (clipRectangle != null) {
                canvas.clipRect((Rect)this.clipRectangle);
            }
            // The content is shifted by the clip origin, and redraw uses the same offset for the
            // original mask, so the two stay aligned.
            float translateX = clipRectangle != null ? (float)clipRectangle.left : 0.0F;
            float translateY = clipRectangle != null ? (float)clipRectangle.top : 0.0F;
            int saveCount = canvas.save();
            canvas.translate(translateX, translateY);
            try {
                if (this.currentViewMode != BackgroundType.COLOR) {

                    if (this.originalImage != null) {
                        this.drawRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
                        canvas.drawBitmap(this.originalImage, (Rect)null, this.drawRect, (Paint)null);
                    }

                    // The layer keeps the DST_IN mask to the texture alone. Without it the mask
                    // would also cut away the original image drawn beneath.
                    canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), (Paint)null);
                    if (this.textureBitmap != null) {
                        this.drawRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
                        canvas.drawBitmap(this.textureBitmap, (Rect)null, this.drawRect, this.texturePaint);
                    }

                    if (this.maskBitmap != null) {
                        this.drawRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
                        canvas.drawBitmap(this.maskBitmap, (Rect)null, this.drawRect, this.maskPaint);
                    }

                    // Pops the layer. The finally block then undoes the translation, and does so
                    // even if drawing throws.
                    canvas.restore();
                } else {
                    // In COLOR mode only the mask is drawn, at colorPaint's alpha, over whatever
                    // lies behind the view.
                    if (this.maskBitmap != null) {
                        this.drawRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
                        canvas.drawBitmap(this.maskBitmap, (Rect)null, this.drawRect, this.colorPaint);
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Replaces the mask with a new bitmap of the view's size, even one that setBaseMask had
        // sized to a base mask. The stacks are kept, so the stored strokes are replayed into it.
        createMaskBitmap(width, height);
    }

    public final void setClipRectangle(Rect value) {
        // Neither redraws nor invalidates. The new clip is used at the next onDraw or redraw.
        this.clipRectangle = value;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false so touches pass to views behind it.
        if (!this.isEnabled()) {
            return false;
        } else {
            float eventX = event.getX();
            this.touchPoint[0] = eventX;
            this.touchPoint[1] = event.getY();
            // Converts view coordinates into mask-bitmap pixels, so the path is stored at the
            // mask's resolution.
            this.viewToMaskMatrix.mapPoints(touchPoint);
            eventX = touchPoint[0];
            float eventY = touchPoint[1];

            float fromX;
            float fromY;
            StrokeData stroke;
            // getAction() keeps the pointer-index bits, so secondary-pointer actions fall to
            // default and are not consumed.
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // No moveTo is needed here. The first move starts the path at lastX/lastY,
                    // which this DOWN event sets below.
                    this.path.reset();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move is dropped only when neither x nor y changed, so purely horizontal
                    // or vertical moves still add a segment.
                    if (eventX != this.lastX || eventY != this.lastY) {
                        if (this.path.isEmpty()) {
                            fromX = this.lastX;
                            fromY = this.lastY;
                            this.path.moveTo(fromX, fromY);
                        }

                        fromX = this.lastX;
                        fromY = this.lastY;
                        // The control point is the previous point, so each segment is in effect a
                        // straight line to the new point.
                        this.path.quadTo(fromX, fromY, eventX, eventY);
                        // Each move rebuilds the whole mask, replaying every stored stroke, so the
                        // cost grows with the history.
                        this.redraw();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap without movement leaves the path empty. It records nothing and returns
                    // false before lastX/lastY are updated.
                    if (!this.path.isEmpty()) {
                        this.redoStack.clear();
                        this.path.lineTo(eventX, eventY);
                        // The stroke captures the size divided by scale, plus the current
                        // intensity, alpha and mode. Later setting changes do not alter it.
                        stroke = new StrokeData(this.path, this.getCurrentSize() / this.scale, this.getCurrentIntensity(), this.getCurrentAlpha(), this.getCurrentMode());
                        this.undoStack.add(stroke);
                        this.path = new Path();
                        this.redraw();
                        Disposable listener = this.drawingListener;
                        if (listener != null) {
                            listener.dispose();
                        }
                    } else {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Drops the in-progress stroke. The redraw then removes it from the mask.
                    this.path = new Path();
                    this.redraw();
                    break;
                default:
                    return false;
            }

            this.lastX = eventX;
            this.lastY = eventY;
            this.invalidate();
            return true;
        }
    }

    /**
     * BRUSH paints with brushColor at the given alpha, and any other mode erases through CLEAR.
     * setColor also sets alpha, so the alpha call must come after it.
     */
    public final void drawStroke(Path path, float size, float intensity, float alpha, ToolType3 mode) {
        Paint p = this.strokePaint;
        p.setStrokeWidth(size);
        if (mode == ToolType3.BRUSH) {
            p.setXfermode(null);
            p.setColor(this.brushColor);
            p.setAlpha((int)(alpha * 255.0F));
        } else {
            p.setXfermode(clearXfermode);
            p.setColor(0);
            p.setAlpha(0);
        }

        // Lower intensity gives a softer edge. For example, size 40 with intensity 0.5 gives blur
        // radius 20, while intensity 1 gives 0 and so no blur. The check keeps BlurMaskFilter from
        // getting a radius that is not positive.
        float blur = (1.0F - intensity) * size;
        if (blur > 0.0F) {
            p.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        } else {
            p.setMaskFilter(null);
        }

        Canvas canvas = this.maskCanvas;
        if (canvas != null) {
            canvas.drawPath(path, p);
        }

    }

    public final void createMaskBitmap(int width, int height) {
        // Bitmap.createBitmap rejects zero dimensions, so an unlaid-out view or an empty size is
        // skipped.
        if (width != 0 && height != 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.maskCanvas = new Canvas(bitmap);
            RectF srcRectF = new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
            RectF dstRectF = new RectF(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight());
            // FILL scales x and y on their own. For example, a 1000x500 view over a 2000x1000 mask
            // maps (10,10) to (20,20).
            this.viewToMaskMatrix.setRectToRect((RectF)srcRectF, (RectF)dstRectF, Matrix.ScaleToFit.FILL);
            this.redraw();
            // setMaskBitmap runs redraw again, now with the new bitmap assigned.
            this.setMaskBitmap(bitmap);
        }
    }

    public final void redraw() {
        Rect drawRect = this.drawRect;
        // The mask starts opaque white only when fill is on and no original mask exists. Otherwise
        // it starts transparent.
        if (this.maskFilled && this.originalMaskBitmap == null) {
            Bitmap bitmap = this.maskBitmap;
            if (bitmap != null) {
                bitmap.eraseColor(-1);
            }

        } else {
            Bitmap bitmap = this.maskBitmap;
            if (bitmap != null) {
                bitmap.eraseColor(0);
            }

        }

        Bitmap originalMask = this.originalMaskBitmap;
        if (originalMask != null) {
            Canvas canvas = this.maskCanvas;
            if (canvas != null) {
                canvas.drawColor(0);
            }

            // Offsets the original mask by the clip origin, matching the translation in onDraw.
            Rect clip = this.clipRectangle;
            float translateX = clip != null ? (float)clip.left : 0.0F;
            float translateY = clip != null ? (float)clip.top : 0.0F;
            Canvas targetCanvas = this.maskCanvas;
            if (targetCanvas != null) {
                int saveCount = targetCanvas.save();
                targetCanvas.translate(translateX, translateY);
                try {
                    int canvasWidth = targetCanvas.getWidth();
                    int canvasHeight = targetCanvas.getHeight();
                    drawRect.set(0, 0, canvasWidth, canvasHeight);
                    // A null source rectangle stretches the whole original mask over the mask
                    // canvas.
                    targetCanvas.drawBitmap(originalMask, (Rect)null, drawRect, (Paint)null);
                } finally {
                    targetCanvas.restoreToCount(saveCount);
                }
            }
        }

        Iterator iterator = this.undoStack.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            StrokeData strokeData = (StrokeData)element;
            drawStroke(strokeData.path, strokeData.size, strokeData.feather, strokeData.opacity, strokeData.mode);
        }

        // The in-progress path is drawn last, with the live settings. Right after a stroke
        // completes it is empty and adds nothing.
        drawStroke(this.path, getCurrentSize() / scale, getCurrentIntensity(), getCurrentAlpha(), getCurrentMode());
        // postInvalidate can be called off the UI thread, unlike invalidate.
        this.postInvalidate();
    }
    /** The drawn mask (getMask()) as an alpha-only bitmap: its strokes' coverage, for the tools that blend by alpha. */
    public static Bitmap prepareMask(Bitmap mask) {
        // Expects a non-null bitmap.
        return mask.extractAlpha();
    }

    /** The drawn mask (getMask()) as a grayscale ARGB bitmap of its size: black where nothing is drawn, white by the strokes' coverage. */
    public static Bitmap createMaskBitmap(Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The black fill is what the uncovered areas keep.
        canvas.drawColor(0xFF000000);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(0xFFFFFFFF);
        // An alpha-only bitmap is drawn in the paint's color, so white lands in proportion to
        // stroke coverage. For example, 50% coverage gives mid-gray.
        canvas.drawBitmap(mask.extractAlpha(), 0.0F, 0.0F, paint);
        return result;
    }
}
