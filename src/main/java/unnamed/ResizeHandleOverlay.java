/*
 * Draws a resize guide over an overlay: a dashed line joining the midpoints of the top and bottom
 * edges, plus two dashed curves bulging past the left and right sides. Handle icons sit at the
 * edge midpoints and at the curves' control points. The constructor lays out the unmapped corner
 * and control points from the rect's size. drawContent maps them through the inherited matrix on
 * every draw, so moving, rotating or scaling the overlay only needs that matrix changed.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ResizeHandleOverlay extends OverlayItem {
    public final Bitmap bottomHandle;
    public final Bitmap leftHandle;
    public final Paint linePaint = new Paint();
    /**
     * Reused for every handle and reset before each use.
     */
    public final Matrix handleMatrix = new Matrix();
    // Control points of the side curves, before and after mapping through the overlay matrix.
    public final float[] controlPoints = new float[4];
    public final float[] mappedControlPoints = new float[4];
    public final Path path = new Path();
    public final Bitmap rightHandle;
    /**
     * Waist icon returned by getBitmap and replaced by setBitmap; null if its drawable is missing.
     */
    public Bitmap resizeHandle;
    public final Bitmap topHandle;

    @Override
    public final Bitmap getBitmap() {
        return this.resizeHandle;
    }

    @Override
    public final int getViewHeight() {
        return this.bounds.height();
    }

    @Override
    public final int getViewWidth() {
        return this.bounds.width();
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        this.resizeHandle = bitmap;
    }

    public ResizeHandleOverlay(Context context, Rect rect) {
        super(0.0f, 0.0f, 0.0f, 0.40000001f, 1.0f, rect, 1.0f, 1.0f);
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        Bitmap bitmap = null;
        drawable = context.getDrawable(DrawableRes2.ic_resize_top);
        // Each icon is rasterised at its intrinsic size. A missing drawable leaves its handle
        // null, and drawHandle then skips it.
        this.topHandle = drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
        drawable2 = context.getDrawable(DrawableRes2.ic_resize_bottom);
        this.bottomHandle = drawable2 != null ? DrawableKt.toBitmap(drawable2, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), null) : null;
        drawable3 = context.getDrawable(DrawableRes2.ic_resize_left);
        this.leftHandle = drawable3 != null ? DrawableKt.toBitmap(drawable3, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight(), null) : null;
        drawable3 = context.getDrawable(DrawableRes2.ic_resize_right);
        this.rightHandle = drawable3 != null ? DrawableKt.toBitmap(drawable3, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight(), null) : null;
        drawable3 = context.getDrawable(DrawableRes2.ic_waist_resize);
        if (drawable3 != null) {
            bitmap = DrawableKt.toBitmap(drawable3, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight(), null);
        }
        this.resizeHandle = bitmap;
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setPathEffect(new DashPathEffect(new float[]{20.0f, 20.0f}, 0.0f));
        // -1 is opaque white as an ARGB int; the dashes are 20 px on and 20 px off.
        this.linePaint.setColor(-1);
        this.linePaint.setStrokeWidth(DimensionUtils.dpToPx(1.0f));
        float width = (float) rect.width();
        float height = (float) rect.height();
        // Width and height come from the same rect, so this is 1 for any non-empty rect.
        this.zoom = Math.max((1.0f * ((float) rect.width())) / width, (1.0f * ((float) rect.height())) / height);
        float[] transformedCorners = this.transformedCorners;
        // Unmapped corners in the order top-left, top-right, bottom-right, bottom-left.
        transformedCorners[0] = 0.0f;
        transformedCorners[1] = 0.0f;
        transformedCorners[2] = width;
        transformedCorners[3] = 0.0f;
        transformedCorners[4] = width;
        transformedCorners[5] = height;
        transformedCorners[6] = 0.0f;
        transformedCorners[7] = height;
        transformedCorners[8] = 0.0f;
        transformedCorners[8] = 0.0f;
        // Control points sit half a width outside each side at mid-height: for a 200 by 100 rect,
        // (-100, 50) and (300, 50).
        this.controlPoints[0] = width - (0.75f * width * 2.0f);
        float[] fArr = this.controlPoints;
        fArr[1] = height / 2.0f;
        fArr[2] = (width * 0.75f) * 2.0f;
        fArr[3] = height / 2.0f;
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        float[] corners = this.corners;
        // Both arrays are mapped on each draw, so the line, curves and handles follow the current
        // translation, rotation and scale.
        this.matrix.mapPoints(corners, this.transformedCorners);
        this.matrix.mapPoints(this.mappedControlPoints, this.controlPoints);
        canvas.drawLine((corners[0] + corners[2]) / 2.0f, (corners[1] + corners[3]) / 2.0f, (corners[4] + corners[6]) / 2.0f, (corners[5] + corners[7]) / 2.0f, this.linePaint);
        this.path.reset();
        this.path.moveTo(corners[0], corners[1]);
        // The first control point equals the start, so the curve leaves the top-left corner
        // heading toward the left control point and ends at bottom-left. It bends toward that
        // point without reaching it.
        this.path.cubicTo(corners[0], corners[1], this.mappedControlPoints[0], this.mappedControlPoints[1], corners[6], corners[7]);
        this.path.moveTo(corners[2], corners[3]);
        this.path.cubicTo(corners[2], corners[3], this.mappedControlPoints[2], this.mappedControlPoints[3], corners[4], corners[5]);
        canvas.drawPath(this.path, this.linePaint);
        drawHandle(canvas, (corners[0] + corners[2]) / 2.0f, (corners[1] + corners[3]) / 2.0f, this.topHandle);
        drawHandle(canvas, (corners[4] + corners[6]) / 2.0f, (corners[5] + corners[7]) / 2.0f, this.bottomHandle);
        // Side handles sit at the control points, which lie outside the drawn curves.
        drawHandle(canvas, this.mappedControlPoints[0], this.mappedControlPoints[1], this.leftHandle);
        drawHandle(canvas, this.mappedControlPoints[2], this.mappedControlPoints[3], this.rightHandle);
    }

    public final void drawHandle(Canvas canvas, float x, float y, Bitmap bitmap) {
        if (bitmap != null) {
            // Half the bitmap width is used on both axes, which centres the icon on (x, y) when it
            // is square.
            float width = ((float) bitmap.getWidth()) / 2.0f;
            x -= width;
            y -= width;
            // Scale is 1.5 times baseScale clamped to 1..1.5: baseScale 0.5 gives 1.0, 0.8 gives
            // 1.2 and 2 gives 1.5.
            float min = Math.min(1.5f, Math.max(1.5f * this.baseScale, 1.0f));
            this.handleMatrix.reset();
            this.handleMatrix.postTranslate(x, y);
            // Rotation and scale both pivot on the icon centre, so the icon turns with the overlay
            // without drifting off its point.
            this.handleMatrix.postRotate(this.rotation, x + width, y + width);
            this.handleMatrix.postScale(min, min, x + width, y + width);
            canvas.drawBitmap(bitmap, this.handleMatrix, null);
        }
    }
}
