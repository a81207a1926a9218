/*
 * Draws a four-step transition between the first and last bitmaps of a list onto the preview
 * view's canvas. Each frame starts from the view's drawable matrix and adds a gentle zoom that
 * rises to extraScale and falls back over the whole run. It then draws by step: type 0 cross-fades
 * the last bitmap in and out, while any other type reveals it through a growing circle and hides
 * it with a leftward wipe. The paints belong to the preview view and keep their shader and alpha
 * between frames, so each step sets what it needs.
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

public final class PreviewTransitionEffect extends PreviewAnimation {

    public final int type;
    public final AnimatedPreviewView previewView;
    public final boolean isShowContainerBorder;
    public final float extraScale;
    public final LinearInterpolator interpolator;
    public final BaseInterpolator[] interpolators;
    public final Matrix matrix;

    /**
     * Zoom strength and per-step easing come from type: type 1 takes the first branch and every
     * other type the second, a split separate from the type 0 split in draw.
     */
    public PreviewTransitionEffect(AnimatedPreviewView previewView, Map extras, int type) {
        super(previewView, extras);
        this.type = type;
        this.previewView = previewView;
        switch (type) {
            case 1:
                isShowContainerBorder = true;
                // 0.1 is the fallback passed to getFloatOrDefault for the extra_scale key; as the
                // peak extra zoom it means 110% size.
                extraScale = getFloatOrDefault("extra_scale", 0.1F);
                matrix = new Matrix();
                new Paint(Paint.ANTI_ALIAS_FLAG).setColor(-1);
                interpolator = new LinearInterpolator();
                interpolators = new BaseInterpolator[]{new LinearInterpolator(), new DecelerateInterpolator(),
                        new LinearInterpolator(), new AccelerateInterpolator(), new LinearInterpolator(),
                        new AccelerateInterpolator()};
                return;
            default:
                isShowContainerBorder = true;
                extraScale = getFloatOrDefault("extra_scale", 0.05F);
                interpolator = new LinearInterpolator();
                // Step 1 eases out and step 3 eases in, while steps 0 and 2 stay linear.
                interpolators = new BaseInterpolator[]{new LinearInterpolator(), new DecelerateInterpolator(),
                        new LinearInterpolator(), new AccelerateInterpolator()};
                matrix = new Matrix();
                return;
        }
    }

    @Override
    public final void draw(Canvas canvas, List intermediate, int step, float progress) {
        switch (type) {
            case 0: {
                float interpolation = interpolators[step].getInterpolation(progress);
                Matrix viewMatrix = previewView.drawableMatrix;
                RectF bounds = previewView.drawableDstRect;
                Paint secondPaint = previewView.maskPaint;
                Paint firstPaint = previewView.bitmapPaint;
                // Resetting from the view's matrix on every frame keeps the zoom from piling up
                // across frames.
                matrix.set(viewMatrix);
                if (isShowContainerBorder) {
                    // Each step covers a quarter of the overall run, so step 2 at progress 0.5
                    // gives 0.625. Below 0.5 the zoom grows from 0 to extraScale, and after that
                    // it shrinks back to 0.
                    float scaleProgress = interpolator.getInterpolation(progress * 0.25F + step * 0.25F);
                    if (scaleProgress < 0.5F) {
                        float scale = scaleProgress * 2.0F * extraScale;
                        float factor = 1.0F + scale;
                        matrix.postScale(factor, factor);
                        // Scaling happens about the origin. Shifting back by the centre times
                        // scale keeps the centre fixed. For centre x 500 and scale 0.025, the
                        // shift is -12.5.
                        matrix.postTranslate(-bounds.centerX() * scale, -bounds.centerY() * scale);
                    } else {
                        // With extraScale 0.05, an overall 0.75 gives (1 - 0.5) * 0.05 = 0.025,
                        // which is half the peak; at 1.0 the scale returns to 0.
                        float scale = (1.0F - (scaleProgress - 0.5F) * 2.0F) * extraScale;
                        float factor = 1.0F + scale;
                        matrix.postScale(factor, factor);
                        matrix.postTranslate(-bounds.centerX() * scale, -bounds.centerY() * scale);
                    }
                }
                switch (step) {
                    case 0:
                        // Clears any shader an earlier frame left on the shared paint, so the
                        // bitmap is drawn plainly.
                        firstPaint.setShader(null);
                        firstPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.first(intermediate), matrix, firstPaint);
                        break;
                    case 1:
                        firstPaint.setShader(null);
                        firstPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.first(intermediate), matrix, firstPaint);
                        secondPaint.setShader(null);
                        // The last bitmap fades in over the first: interpolation 0.4 gives alpha
                        // 102.
                        secondPaint.setAlpha((int) (interpolation * 255.0F));
                        canvas.drawBitmap((Bitmap) ListUtils.last(intermediate), matrix, secondPaint);
                        break;
                    case 2:
                        secondPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.last(intermediate), matrix, secondPaint);
                        break;
                    case 3:
                        firstPaint.setShader(null);
                        firstPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.first(intermediate), matrix, firstPaint);
                        secondPaint.setShader(null);
                        // The fade runs in reverse here: interpolation 0.4 leaves the last bitmap
                        // at alpha 153, and at 1 it is gone.
                        secondPaint.setAlpha((int) ((1.0F - interpolation) * 255.0F));
                        canvas.drawBitmap((Bitmap) ListUtils.last(intermediate), matrix, secondPaint);
                        break;
                }
                return;
            }
            default: {
                float interpolation = interpolators[step].getInterpolation(progress);
                Matrix viewMatrix = previewView.drawableMatrix;
                RectF bounds = previewView.drawableDstRect;
                Paint secondPaint = previewView.maskPaint;
                Paint firstPaint = previewView.bitmapPaint;
                matrix.set(viewMatrix);
                if (isShowContainerBorder) {
                    float scaleProgress = interpolator.getInterpolation(progress * 0.25F + step * 0.25F);
                    if (scaleProgress < 0.5F) {
                        float scale = scaleProgress * 2.0F * extraScale;
                        float factor = 1.0F + scale;
                        matrix.postScale(factor, factor);
                        matrix.postTranslate(-bounds.centerX() * scale, -bounds.centerY() * scale);
                    } else {
                        float scale = (1.0F - (scaleProgress - 0.5F) * 2.0F) * extraScale;
                        float factor = 1.0F + scale;
                        matrix.postScale(factor, factor);
                        matrix.postTranslate(-bounds.centerX() * scale, -bounds.centerY() * scale);
                    }
                }
                switch (step) {
                    case 0:
                        firstPaint.setShader(null);
                        firstPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.first(intermediate), matrix, firstPaint);
                        break;
                    case 1: {
                        firstPaint.setShader(null);
                        // The first bitmap dims from 255 to 205 while the circle grows;
                        // interpolation 0.5 gives 230.
                        firstPaint.setAlpha(Math.round(255.0F - 50.0F * interpolation));
                        canvas.drawBitmap((Bitmap) ListUtils.first(intermediate), matrix, firstPaint);
                        secondPaint.setAlpha(255);
                        Bitmap second = (Bitmap) ListUtils.last(intermediate);
                        Shader.TileMode clamp = Shader.TileMode.CLAMP;
                        // A BitmapShader with the same local matrix maps the last bitmap onto the
                        // pixels a zoomed drawBitmap would use, so the circle cuts a window into
                        // it.
                        Shader shader = new BitmapShader(second, clamp, clamp);
                        shader.setLocalMatrix(matrix);
                        secondPaint.setShader(shader);
                        // A radius equal to the larger side always exceeds half the diagonal, so
                        // at interpolation 1 the circle covers the bounds; for 1000 by 800 the
                        // corners sit about 640 from the centre and the radius reaches 1000.
                        canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                                Math.max(bounds.width(), bounds.height()) * interpolation, secondPaint);
                        break;
                    }
                    case 2:
                        secondPaint.setAlpha(255);
                        canvas.drawBitmap((Bitmap) ListUtils.last(intermediate), matrix, secondPaint);
                        break;
                    case 3: {
                        firstPaint.setAlpha(255);
                        Bitmap first = (Bitmap) ListUtils.first(intermediate);
                        Shader.TileMode clamp = Shader.TileMode.CLAMP;
                        Shader firstShader = new BitmapShader(first, clamp, clamp);
                        firstShader.setLocalMatrix(matrix);
                        // Step 3 leaves this shader on firstPaint, which is why steps 0 and 1
                        // clear it.
                        firstPaint.setShader(firstShader);
                        // The boundary x = left + width * (1 - interpolation) sweeps leftward. With
                        // left 0, width 1000 and interpolation 0.25 it sits at 750. The first bitmap
                        // fills the right side and the dimmed last bitmap the left.
                        float right = bounds.right;
                        float remaining = 1.0F - interpolation;
                        float boundary = bounds.left + bounds.width() * remaining;
                        canvas.drawRect(boundary, bounds.top, right, bounds.bottom, firstPaint);
                        // The last bitmap dims by the same 255 to 205 rule as in step 1 while its
                        // area shrinks to the left.
                        secondPaint.setAlpha(Math.round(255.0F - 50.0F * interpolation));
                        Bitmap second = (Bitmap) ListUtils.last(intermediate);
                        Shader secondShader = new BitmapShader(second, clamp, clamp);
                        secondShader.setLocalMatrix(matrix);
                        secondPaint.setShader(secondShader);
                        canvas.drawRect(bounds.left, bounds.top, boundary, bounds.bottom, secondPaint);
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final float[] getSegments() {
        switch (type) {
            case 0:
                return new float[]{1.5F, 2.0F, 2.5F, 2.0F};
            default:
                return new float[]{1.5F, 5.0F, 1.5F, 3.0F};
        }
    }
}
