/*
 * Abstract FrameLayout that draws a list of OverlayItem stickers and lets the user move, scale and
 * rotate the selected one. onDraw rebuilds each sticker's matrix from its relative position inside
 * its bounds, baseScale, rotation, zoom and optional flips, then lets the sticker draw its content
 * and two handle bitmaps. onTouchEvent first handles a drag on the handle at the selected
 * sticker's corners[4], corners[5], turning finger movement around the center into scale and
 * rotation, then passes the event to the scale, drag, rotate and tap detectors built around this
 * view. The selected sticker is dimmed during a gesture, and the StickerLayoutListener hears of
 * selection and changes.
 */
package unnamed;

import androidx.core.view.GestureDetectorCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class StickerView extends FrameLayout {

    /**
     * Drawn in list order, so later stickers paint over earlier ones.
     */
    public final ArrayList<OverlayItem> stickers;
    /**
     * Only this sticker is edited by touch; when it is null only the detectors see events.
     */
    public OverlayItem currentSticker;
    /**
     * When set, onDraw clips the canvas to it before drawing any sticker.
     */
    public Rect clipRectangle;
    public final ScaleGestureDetector scaleDetector;
    public final DragGestureDetector dragDetector;
    public final RotateGestureDetector rotateDetector;
    /**
     * When true, onTouchEvent returns false at once, so neither the handle logic nor any detector
     * sees the event.
     */
    public boolean lock;
    public boolean hideControls;
    public Paint defaultBorderPaint;
    /**
     * Handle-drag state: set on a DOWN near the handle, cleared on UP or CANCEL; lastTouchPoint
     * moves on every MOVE so changes stay incremental.
     */
    public boolean dragging;
    public PointF lastTouchPoint;
    public StickerLayoutListener stickerLayoutListener;
    /**
     * centerSticker puts deleteIcon in stickerBitmap and resizeIcon as the main bitmap when the
     * sticker has none.
     */
    public final Bitmap deleteIcon;
    public final Bitmap resizeIcon;
    public final GestureDetectorCompat tapDetector;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.stickers = new ArrayList();
        this.scaleDetector = new ScaleGestureDetector(context, new GestureScaleListener(7, this));
        this.dragDetector = new DragGestureDetector(context, new DragGestureListener(1, this));
        this.rotateDetector = new RotateGestureDetector(context, new RotateGestureListener(1, this));

        this.tapDetector = new GestureDetectorCompat(context, new MultiViewGestureListener(9, this));

        // Paint flag 1 is ANTI_ALIAS_FLAG; the border is a 1 dp stroke dashed 20 px on, 20 px off.
        this.defaultBorderPaint = new Paint(1);
        defaultBorderPaint.setStrokeWidth(DimensionUtils.dpToPx(1.0f));
        defaultBorderPaint.setColor(context.getColor(ColorResourceIds2.colorWhite));
        defaultBorderPaint.setStyle(Paint.Style.STROKE);
        defaultBorderPaint.setPathEffect(new DashPathEffect(new float[]{20.0F, 20.0F}, 0.0F));

        Drawable deleteDrawable = context.getDrawable(DrawableRes2.ic_delete);
        // getDrawable can return null, and getClass makes a missing resource fail here with
        // NullPointerException.
        deleteDrawable.getClass();
        this.deleteIcon = drawableToBitmap(deleteDrawable);

        Drawable resizeDrawable = context.getDrawable(DrawableRes2.ic_resize);
        resizeDrawable.getClass();
        this.resizeIcon = drawableToBitmap(resizeDrawable);

        // A FrameLayout skips onDraw by default; clearing that flag is what lets onDraw run.
        this.setWillNotDraw(false);
        this.invalidate();
    }

    /**
     * When the view is not laid out yet, centering is deferred through post with a SwitchRunnable
     * carrying the same sticker and flag.
     */
    public final void addSticker(OverlayItem sticker, boolean centerSticker) {
        this.stickers.add(sticker);

        if (this.isLaidOut()) {
            this.centerSticker(sticker, centerSticker);
        } else {
            this.post(new SwitchRunnable(this, sticker, centerSticker, 9));
        }
    }

    /**
     * A BitmapDrawable hands back its own backing bitmap, not a copy; any other drawable is
     * rasterized at its intrinsic size, and one reporting -1 for no intrinsic size makes
     * createBitmap throw IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
            bitmap2.getClass();
            return bitmap2;
        }

        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        bitmap.getClass();
        return bitmap;
    }

    public final void selectSticker(OverlayItem sticker) {
        this.currentSticker = sticker;
        this.invalidate();
        StickerLayoutListener listener = this.stickerLayoutListener;

        if (listener != null) {
            listener.onStickerSelected(sticker);
        }
    }

    /**
     * hideControls clears both handle bitmaps; otherwise isSticker false adds the delete icon and
     * true leaves it out, and either way resizeIcon fills an empty main bitmap.
     */
    public final void centerSticker(OverlayItem sticker, boolean isSticker) {
        if (hideControls) {
            sticker.stickerBitmap = null;
            sticker.setBitmap((Bitmap) null);
        } else if (!isSticker) {
            sticker.stickerBitmap = deleteIcon;

            if (sticker.getBitmap() == null) {
                sticker.setBitmap(resizeIcon);
            }

        } else {
            sticker.stickerBitmap = null;
            if (sticker.getBitmap() == null) {
                sticker.setBitmap(resizeIcon);
            }
        }

        // relX is read as an offset from the bounds' middle and rewritten as the left edge that
        // puts the zoomed sticker's center there: bounds width 1000, relX 0, view width 100 and
        // zoom 2 give centerX 500, offset 100, new relX 0.4. relY works the same way.
        float centerX = sticker.relX * sticker.bounds.width() + sticker.bounds.width() * 0.5F;
        float centerXOffset = sticker.getViewWidth() * sticker.zoom * 0.5F;
        float centerY = sticker.relY * sticker.bounds.height() + sticker.bounds.height() * 0.5F;
        float centerYOffset = sticker.getViewHeight() * sticker.zoom * 0.5F;
        sticker.relX = (centerX - centerXOffset) / sticker.bounds.width();
        sticker.relY = (centerY - centerYOffset) / sticker.bounds.height();
        this.selectSticker(sticker);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.getClass();
        if (this.isInEditMode() || !this.isLaidOut()) {
            return;
        }

        Rect clipRect = this.clipRectangle;
        if (clipRect != null) {
            canvas.clipRect(clipRect);
        }

        ArrayList<OverlayItem> stickerList = this.stickers;
        int size = stickerList.size();

        for (int index = 0; index < size; index++) {
            OverlayItem sticker = stickerList.get(index);
            sticker.getClass();

            // A copy is used so the alpha and transfer mode set here never change sticker.paint; a
            // null blend mode clears the xfermode, leaving normal drawing.
            Paint paint = new Paint(sticker.paint);
            paint.setAlpha(sticker.alphaValue);
            PorterDuff.Mode blendModeMode = BlendModes.toPorterDuffMode(sticker.blendMode);
            paint.setXfermode(blendModeMode != null ? new PorterDuffXfermode(blendModeMode) : null);

            Matrix matrix = sticker.matrix;
            float relX = sticker.relX;
            float relY = sticker.relY;
            float baseScale = sticker.baseScale;
            float rotation = sticker.rotation;
            float tX = relX;
            float tY = relY;

            // The matrix is rebuilt from scratch each frame, so it depends only on the sticker's
            // fields.
            matrix.reset();

            Rect paramBounds = sticker.bounds;
            float paramLeft = paramBounds.left;
            // Turns the relative position into view coordinates: relX 0.4 with bounds left 50 and
            // width 1000 gives tX 450.
            tX = tX * paramBounds.width() + paramLeft;
            float paramTop = paramBounds.top;
            tY = tY * paramBounds.height() + paramTop;

            float centerX = MathUtils.multiplyAdd(sticker.getViewWidth(), sticker.zoom, 0.5F, tX);
            float centerY = MathUtils.multiplyAdd(sticker.getViewHeight(), sticker.zoom, 0.5F, tY);

            // Each pre call acts before the earlier ones on content points, so the flip is applied
            // first, then zoom, the move to (tX, tY), and finally rotation and baseScale about the
            // center.
            matrix.preScale(baseScale, baseScale, centerX, centerY);
            matrix.preRotate(rotation, centerX, centerY);
            matrix.preTranslate(tX, tY);
            float scaleX = sticker.zoom;
            matrix.preScale(scaleX, scaleX);

            Float flipX = sticker.scaleX;
            float flipScaleX = flipX != null ? flipX.floatValue() : 1.0F;
            Float flipY = sticker.scaleY;
            float flipScaleY = flipY != null ? flipY.floatValue() : 1.0F;
            matrix.preScale(flipScaleX, flipScaleY, centerX, centerY);

            // Restoring in finally keeps one sticker's clip or transform changes, even if its
            // drawing throws, out of the next.
            int saveCount = canvas.save();

            try {
                // Content first, then stickerBitmap, then the main bitmap, so the handles paint on
                // top.
                sticker.drawContent(canvas, paint);
                sticker.drawStickerBitmap(canvas);
                sticker.drawMainBitmap(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final OverlayItem getCurrentSticker() {
        return this.currentSticker;
    }

    public final Paint getDefaultBorderPaint() {
        return this.defaultBorderPaint;
    }

    public final boolean getHideControls() {
        return this.hideControls;
    }

    public final boolean getLock() {
        return this.lock;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        if (this.lock) {
            return false;
        }

        OverlayItem sticker;
        float angleDiff;
        if (this.currentSticker != null) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    sticker = this.currentSticker;
                    sticker.getClass();
                    boolean touchInsideSticker = false;
                    // The handle counts as hit within half the main bitmap's width, an integer
                    // division, of that corner: width 64 gives a 32 px radius. No bitmap means no
                    // hit.
                    double distance = OverlayItem.distance(new PointF(sticker.corners[4], sticker.corners[5]), new PointF(motionEvent.getX(), motionEvent.getY()));

                    if (sticker.getBitmap() != null) {
                        //noinspection DataFlowIssue
                        float maxDistance = sticker.getBitmap().getWidth() / 2;
                        if (distance <= maxDistance) {
                            touchInsideSticker = true;
                        }
                    }

                    if (!this.dragging && touchInsideSticker) {
                        this.dragging = true;
                        this.lastTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.dragging = false;
                    this.lastTouchPoint = null;
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (!this.dragging || this.lastTouchPoint == null) {
                        break;
                    }

                    sticker = this.currentSticker;
                    sticker.getClass();
                    PointF getOppositeCornerPoint = sticker.getCenter();
                    PointF lastTouchPointLocal = this.lastTouchPoint;
                    lastTouchPointLocal.getClass();
                    // currentViewWidth is the center-to-previous-touch distance and
                    // currentViewHeight the center-to-current-touch distance; their ratio is the
                    // scale step.
                    float currentViewWidth = distance(getOppositeCornerPoint, lastTouchPointLocal);

                    PointF currentCenter = this.currentSticker.getCenter();
                    PointF currentTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                    float currentViewHeight = distance(currentCenter, currentTouchPoint);

                    // Angle calculations for rotation
                    OverlayItem sticker2 = this.currentSticker;
                    sticker2.getClass();
                    PointF oppositeCenterDiff = sticker2.getCenter();
                    PointF lastTouchPoint = this.lastTouchPoint;
                    lastTouchPoint.getClass();
                    // angleDiff is the change in direction, in degrees, of the line from the touch
                    // to the center between the previous and current events.
                    double atan2 = Math.atan2(oppositeCenterDiff.y - lastTouchPoint.y, oppositeCenterDiff.x - lastTouchPoint.x);
                    float baseAngle = (float) Math.toDegrees(atan2);

                    PointF baseCenter = this.currentSticker.getCenter();
                    PointF touchDiff = new PointF(motionEvent.getX(), motionEvent.getY());
                    double angleRad = Math.atan2(baseCenter.y - touchDiff.y, baseCenter.x - touchDiff.x);
                    float currentAngleDegrees = (float) Math.toDegrees(angleRad);
                    angleDiff = currentAngleDegrees - baseAngle;

                    // ---- SCALING LOGIC ----
                    OverlayItem sticker3 = this.currentSticker;
                    sticker3.getClass();
                    // Moving from 100 px to 120 px from the center gives factor 1.2, so baseScale
                    // 1.0 becomes 1.2 if that lies within touchThreshold and handleRadius;
                    // out-of-range results are dropped, not clamped. A previous touch on the
                    // center gives Infinity or NaN, which finite limits reject.
                    float scaleFactor = (currentViewHeight / currentViewWidth);
                    float newScale = sticker3.baseScale * scaleFactor;
                    float minScale = sticker3.touchThreshold;
                    float maxScale = sticker3.handleRadius;
                    if (newScale <= maxScale && minScale <= newScale) {
                        sticker3.baseScale = newScale;
                    }

                    // ---- ROTATION LOGIC ----
                    OverlayItem sticker4 = this.currentSticker;
                    sticker4.getClass();
                    // Add rotation to the stored angle.
                    sticker4.rotation = (sticker4.rotation + angleDiff) % 360f;

                    this.invalidate();
                    StickerLayoutListener listener = this.stickerLayoutListener;

                    if (listener != null) {
                        OverlayItem sticker8 = this.currentSticker;
                        sticker8.getClass();
                        listener.onStickerChanged(sticker8);
                    }

                    // last touch
                    this.lastTouchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                    break;
            }
        }

        // Every unlocked event reaches all four detectors, whether or not the handle logic acted
        // on it.
        this.scaleDetector.onTouchEvent(motionEvent);
        this.dragDetector.onTouchEvent(motionEvent);
        this.rotateDetector.onTouchEvent(motionEvent);
        this.tapDetector.onTouchEvent(motionEvent);

        // getAction is not masked, so only plain UP or CANCEL restores opacity; DOWN, MOVE and
        // pointer changes dim the selected sticker to 128.
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.currentSticker != null) {
                    OverlayItem sticker5 = this.currentSticker;
                    //noinspection DataFlowIssue
                    sticker5.alphaValue = (int) (sticker5.opacity * 255f);
                }
                break;
            default:
                if (this.currentSticker != null) {
                    OverlayItem sticker6 = this.currentSticker;
                    //noinspection DataFlowIssue
                    sticker6.alphaValue = 128;
                }
                break;
        }

        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * The setters here do not invalidate; a new clip applies on the next draw.
     */
    public final void setClipRectangle(Rect clipRectangle) {
        clipRectangle.getClass();
        this.clipRectangle = clipRectangle;
    }

    public final void setCurrentSticker(OverlayItem currentSticker) {
        this.currentSticker = currentSticker;
    }

    public final void setDefaultBorderPaint(Paint defaultBorderPaint) {
        defaultBorderPaint.getClass();
        this.defaultBorderPaint = defaultBorderPaint;
    }

    public final void setHideControls(boolean hideControls) {
        this.hideControls = hideControls;
    }

    public final void setLock(boolean lock) {
        this.lock = lock;
    }

    public final void setStickerLayoutListener(StickerLayoutListener stickerLayoutListener) {
        this.stickerLayoutListener = stickerLayoutListener;
    }


    /**
     * Euclidean distance: (0, 0) to (3, 4) gives 5. point1 is dereferenced too, so a null in
     * either place throws.
     */
    public static float distance(PointF point1, PointF point2) {
        point2.getClass();
        double x = point1.x - point2.x;
        float vectorX = (float) x;
        double y = point1.y - point2.y;
        float vectorY = (float) y;
        return (float) Math.sqrt(((double) vectorX * (double) vectorX) + ((double) vectorY * (double) vectorY));
    }
}
