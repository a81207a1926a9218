/*
 * Draws a dashed resize outline with edge handles over a rectangle. The constructor rasterizes
 * five handle drawables, styles a dashed white stroke and stores the rectangle's corners in
 * transformedCorners. Each drawContent maps those corners through the overlay matrix into corners,
 * then draws a centre line, two curved sides and a handle at each edge midpoint. The waist handle
 * bitmap also serves as the item's bitmap through getBitmap and setBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class ResizeOverlayDrawable extends OverlayItem {
    public final Paint strokePaint = new Paint();
    public final Path outlinePath = new Path();
    public final Bitmap handleTop;
    public final Bitmap handleBottom;
    public final Bitmap handleLeft;
    public final Bitmap handleRight;
    public final Matrix handleMatrix;
    public Bitmap waistHandle;

    public ResizeOverlayDrawable(Context context, Rect rect) {
        super(0.0F, 0.0F, 0.0F, 0.40F, 1.0F, rect, 1.0F, 1.0F);
        Drawable handleTopDrawable = context.getDrawable(DrawableRes2.ic_resize_top);
        // Each handle is rasterized at its intrinsic size; a drawable that cannot be loaded leaves
        // the bitmap null, and drawHandle then skips it.
        this.handleTop = handleTopDrawable != null ? DrawableKt.toBitmap(handleTopDrawable, handleTopDrawable.getIntrinsicWidth(), handleTopDrawable.getIntrinsicHeight(), null) : null;
        Drawable handleBottomDrawable = context.getDrawable(DrawableRes2.ic_resize_bottom);
        this.handleBottom = handleBottomDrawable != null ? DrawableKt.toBitmap(handleBottomDrawable, handleBottomDrawable.getIntrinsicWidth(), handleBottomDrawable.getIntrinsicHeight(), null) : null;
        Drawable handleLeftDrawable = context.getDrawable(DrawableRes2.ic_resize_left);
        this.handleLeft = handleLeftDrawable != null ? DrawableKt.toBitmap(handleLeftDrawable, handleLeftDrawable.getIntrinsicWidth(), handleLeftDrawable.getIntrinsicHeight(), null) : null;
        Drawable handleRightDrawable = context.getDrawable(DrawableRes2.ic_resize_right);
        this.handleRight = handleRightDrawable != null ? DrawableKt.toBitmap(handleRightDrawable, handleRightDrawable.getIntrinsicWidth(), handleRightDrawable.getIntrinsicHeight(), null) : null;
        Drawable handleAWaistDrawable = context.getDrawable(DrawableRes2.ic_waist_resize);
        this.waistHandle = handleAWaistDrawable != null ? DrawableKt.toBitmap(handleAWaistDrawable, handleAWaistDrawable.getIntrinsicWidth(), handleAWaistDrawable.getIntrinsicHeight(), null) : null;
        this.handleMatrix = new Matrix();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Dashes and gaps are 20 pixels each, with no phase offset.
        this.strokePaint.setPathEffect(new DashPathEffect(new float[]{20.0F, 20.0F}, 0.0F));
        // -1 is 0xFFFFFFFF, which is opaque white in ARGB.
        this.strokePaint.setColor(-1);
        this.strokePaint.setStrokeWidth(DimensionUtils.dpToPx(1.0F));
        float originalWidth = (float) rect.width();
        float originalHeight = (float) rect.height();
        // Each ratio divides a side by itself, so zoom is 1 for any non-empty rect; for an empty
        // rect both ratios are 0/0 and zoom becomes NaN.
        this.zoom = Math.max((float) rect.width() * 1.0F / originalWidth, (float) rect.height() * 1.0F / originalHeight);
        // Corner pairs are stored in order: top-left at 0–1, top-right at 2–3, bottom-right at 4–5
        // and bottom-left at 6–7; slot 8 is zeroed too.
        float[] initialCorners = this.transformedCorners;
        initialCorners[0] = 0.0F;
        initialCorners[1] = 0.0F;
        initialCorners[2] = originalWidth;
        initialCorners[3] = 0.0F;
        initialCorners[4] = originalWidth;
        initialCorners[5] = originalHeight;
        initialCorners[6] = 0.0F;
        initialCorners[7] = originalHeight;
        initialCorners[8] = 0.0F;
        initialCorners[8] = 0.0F;
    }

    public final void drawHandle(Canvas canvas, float x, float y, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // Half the bitmap width offsets both axes, which centres a square bitmap on (x, y).
        float halfBitmapSize = ((float) bitmap.getWidth()) / 2.0F;
        float left = x - halfBitmapSize;
        float top = y - halfBitmapSize;
        // Clamps baseScale × 1.5 into [1, 1.5]: a baseScale of 0.5 gives 1, 0.8 gives 1.2, and 2
        // gives 1.5.
        float scaleFactor = Math.min(1.5F, Math.max(this.baseScale * 1.5F, 1.0F));
        // The matrix is shared between calls, so it is reset first. The post calls then translate,
        // rotate about the handle centre and scale about it, in that order.
        this.handleMatrix.reset();
        this.handleMatrix.postTranslate(left, top);
        this.handleMatrix.postRotate(this.rotation, left + halfBitmapSize, top + halfBitmapSize);
        this.handleMatrix.postScale(scaleFactor, scaleFactor, left + halfBitmapSize, top + halfBitmapSize);
        canvas.drawBitmap(bitmap, this.handleMatrix, null);
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        float[] sourceCorners = this.transformedCorners;
        // Mapping on every draw keeps the outline and handles on the current transform.
        this.matrix.mapPoints(this.corners, sourceCorners);
        float midTopX = (this.corners[0] + this.corners[2]) / 2.0F;
        float midTopY = (this.corners[1] + this.corners[3]) / 2.0F;
        float midBottomX = (this.corners[4] + this.corners[6]) / 2.0F;
        float midBottomY = (this.corners[5] + this.corners[7]) / 2.0F;
        Paint strokePaint = this.strokePaint;
        canvas.drawLine(midTopX, midTopY, midBottomX, midBottomY, strokePaint);
        this.outlinePath.reset();
        this.outlinePath.moveTo(this.corners[0], this.corners[1]);
        // Left side, from top-left to bottom-left: the first control point is the start, and the
        // second lies halfway between the left edge midpoint and the box centre. For a 100×200
        // box, the left midpoint (0,100) and centre (50,100) give (25,100), so the side bows
        // inward.
        this.outlinePath.cubicTo(this.corners[0], this.corners[1], ((this.corners[0] + this.corners[6]) / 2.0F + (this.corners[0] + this.corners[4]) / 2.0F) / 2.0F, ((this.corners[1] + this.corners[7]) / 2.0F + (this.corners[1] + this.corners[5]) / 2.0F) / 2.0F, this.corners[6], this.corners[7]);
        this.outlinePath.moveTo(this.corners[2], this.corners[3]);
        // The right side mirrors the left: for the same box, the right midpoint (100,100) and the
        // centre give a control point of (75,100).
        this.outlinePath.cubicTo(this.corners[2], this.corners[3], ((this.corners[2] + this.corners[4]) / 2.0F + (this.corners[0] + this.corners[4]) / 2.0F) / 2.0F, ((this.corners[3] + this.corners[5]) / 2.0F + (this.corners[1] + this.corners[5]) / 2.0F) / 2.0F, this.corners[4], this.corners[5]);
        canvas.drawPath(this.outlinePath, strokePaint);
        // Handles are drawn after the path so they sit on top, at the top, bottom, left and right
        // edge midpoints.
        this.drawHandle(canvas, (this.corners[0] + this.corners[2]) / 2.0F, (this.corners[1] + this.corners[3]) / 2.0F, handleTop);
        this.drawHandle(canvas, (this.corners[4] + this.corners[6]) / 2.0F, (this.corners[5] + this.corners[7]) / 2.0F, handleBottom);
        this.drawHandle(canvas, (this.corners[0] + this.corners[6]) / 2.0F, (this.corners[1] + this.corners[7]) / 2.0F, handleLeft);
        this.drawHandle(canvas, (this.corners[2] + this.corners[4]) / 2.0F, (this.corners[3] + this.corners[5]) / 2.0F, handleRight);
    }

    @Override
    public final int getViewWidth() {
        return this.bounds.width();
    }

    @Override
    public final int getViewHeight() {
        return this.bounds.height();
    }

    @Override
    public final Bitmap getBitmap() {
        // The waist handle serves as this item's bitmap, so setBitmap replaces it.
        return this.waistHandle;
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        this.waistHandle = bitmap;
    }
}
