/*
 * Shows an image with rounded corners. If the image is smaller than the view it is scaled up to
 * cover it, centred horizontally and anchored to the top, so any overflow is cut from the sides
 * and the bottom. The image matrix is recomputed in setFrame, before the new frame is applied, and
 * again after layout. The rounded clip path is rebuilt on each size change and applied around the
 * normal image drawing.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DensityUtils;
import unnamed.Styleable;

public final class TopCropImageView extends AppCompatImageView {

    public final Path clipPath;
    public float cornerRadius;
    public RectF bounds;

    public TopCropImageView(Context context,
                            AttributeSet attrs) {
        super(context, attrs, 0);
        clipPath = new Path();

        // The 8dp default is used unless the attribute overrides it.
        cornerRadius = DensityUtils.dpToPxF(8F);
        // The MATRIX scale type makes the framework draw with the matrix set in updateImageMatrix
        // instead of computing its own.
        setScaleType(ImageView.ScaleType.MATRIX);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.TopCropImageView, 0, 0);
            cornerRadius = a.getDimension(Styleable.TopCropImageView_tc_corner_radius, cornerRadius);
            a.recycle();
        }
    }

    // Scales the image up to cover the view if needed, centred horizontally and aligned to the top
    public final void updateImageMatrix(int left, int top, int right, int bottom) {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return;
        }

        float viewWidth = (float) (right - left);
        float viewHeight = (float) (bottom - top);
        float drawableWidth = (float) this.getDrawable().getIntrinsicWidth();
        float drawableHeight = (float) this.getDrawable().getIntrinsicHeight();
        float scale = 1.0F;
        // Images are only ever scaled up. A 500x1000 drawable in a 400x600 view keeps scale 1. A
        // 300x1000 drawable in a 600x800 view gets max(2, 0.8) = 2, becoming 600x2000 with the
        // bottom cut off.
        if (viewWidth > drawableWidth || viewHeight > drawableHeight) {
            scale = Math.max(viewWidth / drawableWidth, viewHeight / drawableHeight);
        }

        float scaledWidth = drawableWidth * scale;
        Matrix matrix = this.getImageMatrix();
        // setScale replaces the matrix contents, so earlier scales do not build up across calls.
        matrix.setScale(scale, scale, 0.0F, 0.0F);
        // The horizontal offset centres the image: a 500px-wide image in a 400px view shifts by
        // -50, cutting 50px from each side. The vertical offset stays 0, so the top edge is kept.
        matrix.postTranslate((viewWidth - scaledWidth) / 2.0F, 0.0F);
        this.setImageMatrix(matrix);
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(float cornerRadius) {
        // The new radius takes effect only when onSizeChanged next rebuilds the clip path.
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        // The matrix is computed from the incoming bounds before super applies them.
        this.updateImageMatrix(left, top, right, bottom);
        return super.setFrame(left, top, right, bottom);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateImageMatrix(left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rect = this.bounds = new RectF(0.0F, 0.0F, (float) w, (float) h);
        Path path = this.clipPath;
        path.reset();
        // The path is rebuilt from a reset state, so only the rounded rectangle for the current
        // size remains.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Saving and restoring limits the clip to the image drawing, so later drawing on this
        // canvas is not cut by it.
        int saveCount = canvas.save();
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
