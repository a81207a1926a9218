/*
 * Draws a before/after preview on an AnimatedPreviewView's canvas. Each frame copies the view's
 * drawable matrix, may add a pulsing zoom centred on the drawable rect, and paints the current
 * section's bitmaps with a white-edged wipe between them. draw receives the section index and the
 * progress within it. getSegments returns one value per section and the constructor builds one
 * easing per section: four for variant 0, six for variant 1. Variant 0 wipes from the list's first
 * bitmap to its last and back; variant 1 needs exactly three bitmaps and steps first, second,
 * third, then back to first.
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

public final class PreviewTransition extends PreviewAnimation {

    /**
     * 0 selects the four-section wipe and 1 the six-section wipe through three bitmaps; it is read
     * by getSegments and draw, and the constructor uses it to size interpolators.
     */
    public final int variant;

    /**
     * Maps cycle position to the pulse zoom; being linear, it returns its input unchanged.
     */
    public final LinearInterpolator interpolator;
    /**
     * One easing per section, indexed by currentSection in draw. Only wipe sections use the eased
     * value: Decelerate slows a wipe-in near its end, and the final Accelerate speeds up the
     * wipe-back.
     */
    public final BaseInterpolator[] interpolators;

    /**
     * When true, draw scales the image up to 1 + zoomScale and back once across all sections.
     */
    public final boolean pulse;
    /**
     * Peak extra scale of the pulse: with 0.1 the image reaches 1.1 times its size at mid-cycle.
     */
    public final float zoomScale;

    /**
     * Reset from the view's drawable matrix on every frame, so pulse scaling never builds up
     * across frames.
     */
    public final Matrix matrix;
    public final Paint whitePaint;

    public final AnimatedPreviewView view;

    /**
     * variant picks the section layout. Both branches build the same state except for the easing list.
     */
    public PreviewTransition(AnimatedPreviewView view, Map map, boolean pulse, int variant) {
        super(view, map);
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.view = view;
                this.zoomScale = this.getFloatOrDefault("scale", 0.1f);
                this.matrix = new Matrix();
                this.pulse = pulse;
                // Flag 1 is ANTI_ALIAS_FLAG and colour -1 is opaque white, used for the divider on
                // the wipe edge.
                Paint paint = new Paint(1);
                paint.setColor(-1);
                this.whitePaint = paint;
                this.interpolator = new LinearInterpolator();
                // Six easings for variant 1's six sections; the default branch, which variant 0
                // uses, builds four.
                this.interpolators = new BaseInterpolator[]{new LinearInterpolator(), new DecelerateInterpolator(), new LinearInterpolator(), new DecelerateInterpolator(), new LinearInterpolator(), new AccelerateInterpolator()};
                return;
            }
            default: {
                this.view = view;
                this.zoomScale = this.getFloatOrDefault("scale", 0.1f);
                this.matrix = new Matrix();
                this.pulse = pulse;
                Paint paint = new Paint(1);
                paint.setColor(-1);
                this.whitePaint = paint;
                this.interpolator = new LinearInterpolator();
                this.interpolators = new BaseInterpolator[]{new LinearInterpolator(), new DecelerateInterpolator(), new LinearInterpolator(), new AccelerateInterpolator()};
                return;
            }
        }
    }

    /**
     * One value per section, so the length must match the interpolators built for the variant and
     * the sections draw handles. In variant 0 both wipes (sections 1 and 3) get 2.0, and the hold
     * on the last bitmap gets the largest value, 2.5.
     */
    @Override
    public final float[] getSegments() {
        switch (this.variant) {
            case 0: {
                return new float[]{1.5f, 2.0f, 2.5f, 2.0f};
            }
            default: {
                return new float[]{1.5f, 2.0f, 1.5f, 2.0f, 2.5f, 2.0f};
            }
        }
    }

    /**
     * The view's matrix, destination rect and paints are shared with it; draw changes the paints'
     * shader and alpha without restoring them, so each section sets what it needs before drawing.
     */
    @Override
    public final void draw(Canvas canvas, List list, int currentSection, float sectionProgress) {
        switch (this.variant) {
            case 0: {
                // currentSection indexes the interpolators directly, so it must stay below the
                // section count of this variant.
                float eased = this.interpolators[currentSection].getInterpolation(sectionProgress);
                Matrix matrix = this.view.drawableMatrix;
                RectF rectF = this.view.drawableDstRect;
                Paint paint = this.view.bitmapPaint;
                Paint maskPaint = this.view.maskPaint;
                this.matrix.set(matrix);
                if (this.pulse) {
                    // Zoom grows during the first half of the cycle and shrinks back in the second.
                    float cycle = this.interpolator.getInterpolation(sectionProgress * 0.25f + (float) currentSection * 0.25f);
                    if (cycle < 0.5f) {
                        // offset rises from 0 to zoomScale over the first half. With cycle=0.25 and
                        // zoomScale=0.1, offset is 0.05 and scale is 1.05.
                        float offset = cycle * 2.0f * this.zoomScale;
                        float scale = 1.0f + offset;
                        this.matrix.postScale(scale, scale);
                        // postScale scales about the origin, so shifting back by the rect's centre
                        // times offset keeps that centre in place.
                        this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
                    } else {
                        // Mirror of the rising half: cycle=0.75 gives 0.5*zoomScale, falling back to
                        // 0 at cycle=1.
                        float offset = (1.0f - (cycle - 0.5f) * 2.0f) * this.zoomScale;
                        float scale = 1.0f + offset;
                        this.matrix.postScale(scale, scale);
                        this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
                    }
                }
                switch (currentSection) {
                    case 0: {
                        // Holds on the first bitmap alone.
                        paint.setShader(null);
                        paint.setAlpha(255);
                        Bitmap bitmap = (Bitmap) ListUtils.first(list);
                        canvas.drawBitmap(bitmap, this.matrix, paint);
                        break;
                    }
                    case 1: {
                        paint.setShader(null);
                        paint.setAlpha(255);
                        Bitmap bitmap = (Bitmap) ListUtils.first(list);
                        canvas.drawBitmap(bitmap, this.matrix, paint);
                        maskPaint.setAlpha(255);
                        // A CLAMP BitmapShader with the same matrix as drawBitmap lays the last
                        // image exactly over the first, pulse zoom included, so the rectangle
                        // below reveals it in place. With eased 0.5 and a rect 400 wide at left 0,
                        // the band covers 0 to 200.
                        Shader shader = new BitmapShader((Bitmap) ListUtils.last(list), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        shader.setLocalMatrix(this.matrix);
                        maskPaint.setShader(shader);
                        // The covered band spans from the left edge to the eased fraction of the width
                        canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * eased, rectF.bottom, maskPaint);
                        // Thin white divider along the wipe edge.
                        canvas.drawRect((rectF.left + rectF.width() * eased) - DimensionUtils.a(2.0f), rectF.top, (rectF.left + rectF.width() * eased) + DimensionUtils.a(2.0f), rectF.bottom, this.whitePaint);
                        break;
                    }
                    case 2: {
                        // Holds on the last bitmap alone.
                        maskPaint.setAlpha(255);
                        Bitmap bitmap = (Bitmap) ListUtils.last(list);
                        canvas.drawBitmap(bitmap, this.matrix, maskPaint);
                        break;
                    }
                    case 3: {
                        // Starts like section 1, with the first bitmap underneath and the last as
                        // the shader.
                        paint.setShader(null);
                        paint.setAlpha(255);
                        Bitmap bitmap = (Bitmap) ListUtils.first(list);
                        canvas.drawBitmap(bitmap, this.matrix, paint);
                        maskPaint.setAlpha(255);
                        Shader shader = new BitmapShader((Bitmap) ListUtils.last(list), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        shader.setLocalMatrix(this.matrix);
                        maskPaint.setShader(shader);
                        // With 1 - eased the edge moves back leftwards, so the second image shrinks
                        // away and the first is uncovered.
                        canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * (1.0f - eased), rectF.bottom, maskPaint);
                        canvas.drawRect((rectF.left + rectF.width() * (1.0f - eased)) - DimensionUtils.a(2.0f), rectF.top, (rectF.left + rectF.width() * (1.0f - eased)) + DimensionUtils.a(2.0f), rectF.bottom, this.whitePaint);
                        break;
                    }
                }
                return;
            }
            default: {
                // Same per-frame setup as variant 0; only the pulse factor and the section layout
                // differ.
                float eased = this.interpolators[currentSection].getInterpolation(sectionProgress);
                Matrix matrix = this.view.drawableMatrix;
                RectF rectF = this.view.drawableDstRect;
                Paint paint = this.view.bitmapPaint;
                Paint maskPaint = this.view.maskPaint;
                this.matrix.set(matrix);
                if (this.pulse) {
                    // 0.167 is about one sixth, spreading the pulse over six sections: section 2
                    // at progress 0.5 gives cycle 0.4175, so offset is 0.835 times zoomScale,
                    // 0.0835 with the default, and scale about 1.08.
                    float cycle = this.interpolator.getInterpolation(sectionProgress * 0.167f + (float) currentSection * 0.167f);
                    if (cycle < 0.5f) {
                        float offset = cycle * 2.0f * this.zoomScale;
                        float scale = 1.0f + offset;
                        this.matrix.postScale(scale, scale);
                        this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
                    } else {
                        float offset = (1.0f - (cycle - 0.5f) * 2.0f) * this.zoomScale;
                        float scale = 1.0f + offset;
                        this.matrix.postScale(scale, scale);
                        this.matrix.postTranslate(-rectF.centerX() * offset, -rectF.centerY() * offset);
                    }
                }
                // Any list size other than three draws nothing this frame, because each section
                // below names its bitmaps by position.
                if (list.size() != 3) {
                    return;
                }
                Bitmap firstBitmap = (Bitmap) list.get(0);
                Bitmap secondBitmap = (Bitmap) list.get(1);
                Bitmap thirdBitmap = (Bitmap) list.get(2);
                // Sections alternate hold and wipe: first, second over first, second, third over
                // second, third, then third shrinking leftwards to uncover first.
                switch (currentSection) {
                    case 0: {
                        paint.setShader(null);
                        paint.setAlpha(255);
                        canvas.drawBitmap(firstBitmap, this.matrix, paint);
                        break;
                    }
                    case 1: {
                        paint.setShader(null);
                        paint.setAlpha(255);
                        canvas.drawBitmap(firstBitmap, this.matrix, paint);
                        maskPaint.setAlpha(255);
                        Shader shader = new BitmapShader(secondBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        shader.setLocalMatrix(this.matrix);
                        maskPaint.setShader(shader);
                        canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * eased, rectF.bottom, maskPaint);
                        canvas.drawRect((rectF.left + rectF.width() * eased) - DimensionUtils.a(2.0f), rectF.top, (rectF.left + rectF.width() * eased) + DimensionUtils.a(2.0f), rectF.bottom, this.whitePaint);
                        break;
                    }
                    case 2: {
                        maskPaint.setAlpha(255);
                        canvas.drawBitmap(secondBitmap, this.matrix, maskPaint);
                        break;
                    }
                    case 3: {
                        paint.setShader(null);
                        paint.setAlpha(255);
                        canvas.drawBitmap(secondBitmap, this.matrix, paint);
                        maskPaint.setAlpha(255);
                        Shader shader = new BitmapShader(thirdBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        shader.setLocalMatrix(this.matrix);
                        maskPaint.setShader(shader);
                        canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * eased, rectF.bottom, maskPaint);
                        canvas.drawRect((rectF.left + rectF.width() * eased) - DimensionUtils.a(2.0f), rectF.top, (rectF.left + rectF.width() * eased) + DimensionUtils.a(2.0f), rectF.bottom, this.whitePaint);
                        break;
                    }
                    case 4: {
                        maskPaint.setAlpha(255);
                        canvas.drawBitmap(thirdBitmap, this.matrix, maskPaint);
                        break;
                    }
                    case 5: {
                        paint.setShader(null);
                        paint.setAlpha(255);
                        // The last wipe goes from the third bitmap straight back to the first,
                        // skipping the second; its edge moves left as eased rises.
                        canvas.drawBitmap(firstBitmap, this.matrix, paint);
                        maskPaint.setAlpha(255);
                        Shader shader = new BitmapShader(thirdBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        shader.setLocalMatrix(this.matrix);
                        maskPaint.setShader(shader);
                        canvas.drawRect(rectF.left, rectF.top, rectF.left + rectF.width() * (1.0f - eased), rectF.bottom, maskPaint);
                        canvas.drawRect((rectF.left + rectF.width() * (1.0f - eased)) - DimensionUtils.a(2.0f), rectF.top, (rectF.left + rectF.width() * (1.0f - eased)) + DimensionUtils.a(2.0f), rectF.bottom, this.whitePaint);
                        break;
                    }
                }
                return;
            }
        }
    }
}
