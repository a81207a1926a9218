/*
 * Draws one frame of a six-segment before-and-after preview from the first and last bitmaps of the
 * list. draw receives a segment index and that segment's progress. The index picks one of six
 * interpolators, which shape the progress, and one of six frame layouts. Every frame starts from a
 * copy of the view's drawable matrix, scaled for the zoom bounce. The plain bitmap draw and the
 * shader for the revealed part both use that same matrix, so the two images stay aligned under the
 * divider.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.List;
import java.util.Map;

/**
 * Preview drawer that reveals the last image over the first one behind a moving divider line,
 * with an optional zoom bounce.
 */
public final class BouncePreviewDrawer extends PreviewAnimation {
    public final AnimatedPreviewView previewView;

    /**
     * Fixed to true here, so the zoom bounce always runs.
     */
    public final boolean bounceEnabled;
    /**
     * Largest extra zoom, read from "extra_scale" with 0.1 as the default; 0.1 means up to 110
     * percent.
     */
    public final float extraScale;
    /**
     * Fraction of the width where the divider ends in segment 1 and rests in segment 2, read from
     * "stop_position" with 0.5 as the default.
     */
    public final float stopPosition;
    /**
     * Scratch matrix rebuilt at the start of every draw. createShader reads it, so a shader must
     * be created after the bounce transform is applied.
     */
    public final Matrix matrix;
    public final Paint paint;
    public final LinearInterpolator bounceInterpolator;
    /**
     * Indexed by segment, so its length must match getSegments and the draw cases.
     */
    public final BaseInterpolator[] interpolators;

    public BouncePreviewDrawer(AnimatedPreviewView animatedPreviewView, Map additionalParameters) {
        super(animatedPreviewView, additionalParameters);
        this.previewView = animatedPreviewView;
        this.bounceEnabled = true;
        this.extraScale = getFloatOrDefault("extra_scale", 0.1f);
        this.stopPosition = getFloatOrDefault("stop_position", 0.5f);
        this.matrix = new Matrix();
        // Flag 1 is anti-aliasing and color -1 is opaque white; this paint draws only the divider
        // bar.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        this.paint = paint;
        this.bounceInterpolator = new LinearInterpolator();
        this.interpolators = new BaseInterpolator[]{new LinearInterpolator(), new DecelerateInterpolator(), new LinearInterpolator(), new AccelerateInterpolator(), new LinearInterpolator(), new AccelerateInterpolator()};
    }

    @Override
    public final float[] getSegments() {
        // One value per segment, in the same order as the interpolators and the draw cases; adding
        // a segment means extending all three.
        return new float[]{1.5f, 1.5f, 1.0f, 1.5f, 3.0f, 2.0f};
    }

    public final BitmapShader createShader(Bitmap bitmap) {
        // CLAMP repeats the bitmap's edge pixels in any area the matrix leaves uncovered.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
        bitmapShader.setLocalMatrix(this.matrix);
        return bitmapShader;
    }

    @Override
    public final void draw(Canvas canvas, List imagesList, int segment, float segmentProgress) {
        float interpolation = this.interpolators[segment].getInterpolation(segmentProgress);
        Matrix matrix = this.previewView.drawableMatrix;
        RectF rectF = this.previewView.drawableDstRect;
        Paint paint = this.previewView.bitmapPaint;
        Paint maskPaint = this.previewView.maskPaint;
        // Copied rather than changed, so the view's own matrix is left untouched by the postScale
        // and postTranslate below.
        this.matrix.set(matrix);
        if (this.bounceEnabled) {
            // (segmentProgress + segment) * 0.167 spreads the six segments over about 0..1 (6 * 0.167 = 1.002). The
            // zoom rises over the first half and falls back over the second.
            float cycle = this.bounceInterpolator.getInterpolation((segmentProgress * 0.167f) + (segment * 0.167f));
            if (cycle < 0.5f) {
                // With extraScale 0.1 at overall progress 0.25, offset = 0.05 and the scale is 1.05.
                float offset = cycle * 2.0f * this.extraScale;
                float scale = 1.0f + offset;
                this.matrix.postScale(scale, scale);
                // Scaling is about the origin. Shifting back by the centre times the added scale
                // keeps the centre fixed.
                this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
            } else {
                // Second half: cycle 0.75 with extraScale 0.1 gives (1 - 0.5) * 0.1 = 0.05, and
                // cycle 1.0 gives 0, which is the unscaled matrix again.
                float offset = (1.0f - ((cycle - 0.5f) * 2.0f)) * this.extraScale;
                float scale = 1.0f + offset;
                this.matrix.postScale(scale, scale);
                this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
            }
        }
        // Segment 0 shows only the first image. Segment 1 moves the divider out to stopPosition
        // and segment 2 holds it there. Segment 3 places it at GlHelper.interpolate of 1.0 and
        // stopPosition. Segment 4 shows only the last image, and segment 5 sweeps the divider back
        // from right to left.
        switch (segment) {
            case 0:
                // The view's bitmap paint is shared, so any shader left on it is cleared before
                // the plain bitmap draw.
                paint.setShader(null);
                paint.setAlpha(255);
                canvas.drawBitmap((Bitmap) ListUtils.first(imagesList), this.matrix, paint);
                return;
            case 1:
                paint.setShader(null);
                paint.setAlpha(255);
                canvas.drawBitmap((Bitmap) ListUtils.first(imagesList), this.matrix, paint);
                maskPaint.setAlpha(255);
                maskPaint.setShader(createShader((Bitmap) ListUtils.last(imagesList)));
                float revealFraction = interpolation * this.stopPosition;
                // Reveal the last image from the left edge to a divider that decelerates from the
                // left edge to stopPosition of the width.
                canvas.drawRect(rectF.left, rectF.top, rectF.left + revealFraction * rectF.width(), rectF.bottom, maskPaint);
                // A white bar 4 dp wide, centred on the reveal edge with 2 dp on each side.
                canvas.drawRect((rectF.left + rectF.width() * revealFraction) - DimensionUtils.dpToPx(2.0f), rectF.top, DimensionUtils.dpToPx(2.0f) + (rectF.left + revealFraction * rectF.width()), rectF.bottom, this.paint);
                return;
            case 2:
                paint.setShader(null);
                paint.setAlpha(255);
                canvas.drawBitmap((Bitmap) ListUtils.first(imagesList), this.matrix, paint);
                maskPaint.setAlpha(255);
                maskPaint.setShader(createShader((Bitmap) ListUtils.last(imagesList)));
                canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * this.stopPosition, rectF.bottom, maskPaint);
                canvas.drawRect((rectF.left + rectF.width() * this.stopPosition) - DimensionUtils.dpToPx(2.0f), rectF.top, DimensionUtils.dpToPx(2.0f) + (rectF.left + rectF.width() * this.stopPosition), rectF.bottom, this.paint);
                return;
            case 3:
                paint.setShader(null);
                paint.setAlpha(255);
                canvas.drawBitmap((Bitmap) ListUtils.first(imagesList), this.matrix, paint);
                maskPaint.setAlpha(255);
                maskPaint.setShader(createShader((Bitmap) ListUtils.last(imagesList)));
                float stop = this.stopPosition;
                float widenFraction = GlHelper.interpolate(1.0f, stop, interpolation, stop);
                canvas.drawRect(rectF.left, rectF.top, rectF.left + widenFraction * rectF.width(), rectF.bottom, maskPaint);
                canvas.drawRect((rectF.left + rectF.width() * widenFraction) - DimensionUtils.dpToPx(2.0f), rectF.top, DimensionUtils.dpToPx(2.0f) + (rectF.left + widenFraction * rectF.width()), rectF.bottom, this.paint);
                return;
            case 4:
                maskPaint.setAlpha(255);
                // The last image fills the frame with no divider, drawn with the mask paint at
                // full opacity.
                canvas.drawBitmap((Bitmap) ListUtils.last(imagesList), this.matrix, maskPaint);
                return;
            case 5:
                paint.setShader(null);
                paint.setAlpha(255);
                canvas.drawBitmap((Bitmap) ListUtils.first(imagesList), this.matrix, paint);
                maskPaint.setAlpha(255);
                maskPaint.setShader(createShader((Bitmap) ListUtils.last(imagesList)));
                // The reveal edge is rectF.right * (1 - interpolation). It starts at the right
                // edge and moves to x = 0 as the accelerating interpolation reaches 1, uncovering
                // the first image.
                canvas.drawRect(rectF.left, rectF.top, rectF.right * (1.0f - interpolation), rectF.bottom, maskPaint);
                canvas.drawRect((rectF.right * (1.0f - interpolation)) - DimensionUtils.dpToPx(2.0f), rectF.top, DimensionUtils.dpToPx(2.0f) + (rectF.right * (1.0f - interpolation)), rectF.bottom, this.paint);
                return;
            default:
                return;
        }
    }
}
