/*
 * Draws a four-segment preview animation onto an AnimatedPreviewView's canvas. The first bitmap in
 * the list is always drawn as the base. In the two middle segments the last bitmap is painted over
 * it through a left-anchored gradient mask, which widens as progress rises and then narrows back.
 * getSegments returns one value per segment that draw handles, in order 1, 3, 3, 1. The paints and
 * destination rect belong to the view and are reused on every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.List;
import java.util.Map;

public final class GradientPreviewRenderer extends PreviewAnimation {
    public final AnimatedPreviewView previewView;

    public GradientPreviewRenderer(AnimatedPreviewView view, Map map) {
        super(view, map);
        this.previewView = view;
    }

    // Masks the bitmap with a horizontal white-to-transparent gradient whose width follows the progress.
    public final ComposeShader createGradientShader(float width, Bitmap bitmap, float progress) {
        AnimatedPreviewView previewView = this.previewView;
        // The gradient runs from opaque white (-1) at x = 0 to transparent (0) at width * progress
        // * 4. With width 400 and progress 0.1 it ends at 160, so only the left 160 px show the
        // bitmap. At progress 0.25 it spans the full 400.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width * progress * 4.0f, 0.0f, -1, 0, Shader.TileMode.CLAMP);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The view's drawableMatrix positions the masked bitmap.
        bitmapShader.setLocalMatrix(previewView.drawableMatrix);
        // With SRC_IN the bitmap (source) keeps its colour but takes the gradient's alpha, so the
        // fade of the gradient becomes the fade of the overlay.
        return new ComposeShader(linearGradient, bitmapShader, PorterDuff.Mode.SRC_IN);
    }

    // Segments 0 and 3 show the first bitmap; 1 and 2 reveal and hide the last one over it.
    @Override
    public final void draw(Canvas canvas, List list, int segment, float progress) {
        AnimatedPreviewView previewView = this.previewView;
        if (segment == 0) {
            Paint paint = previewView.bitmapPaint;
            Paint bitmapPaint = previewView.bitmapPaint;
            // The paint belongs to the view, so the shader is cleared and alpha is reset.
            // Otherwise a setting left from another draw would change the base bitmap.
            paint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, previewView.drawableDstRect, bitmapPaint);
        } else if (segment == 1) {
            Paint paint = previewView.bitmapPaint;
            Paint bitmapPaint = previewView.bitmapPaint;
            Paint maskPaint = previewView.maskPaint;
            RectF rectF = previewView.drawableDstRect;
            paint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, rectF, bitmapPaint);
            maskPaint.setAlpha(255);
            rectF.height();
            // Progress grows the mask in segment 1; segment 2 passes 1 - progress so the same mask
            // shrinks back.
            maskPaint.setShader(createGradientShader(rectF.width(), (Bitmap) ListUtils.last(list), progress));
            // The mask paint fills the whole rect, but only where the gradient has alpha does the
            // last bitmap appear over the base.
            canvas.drawRect(rectF, maskPaint);
        } else if (segment == 2) {
            Paint paint = previewView.bitmapPaint;
            Paint bitmapPaint = previewView.bitmapPaint;
            Paint maskPaint = previewView.maskPaint;
            RectF rectF = previewView.drawableDstRect;
            paint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, rectF, bitmapPaint);
            maskPaint.setAlpha(255);
            rectF.height();
            // Passing 1 - progress reverses segment 1. With width 400 and progress 0.8, the
            // gradient ends at 400 * 0.2 * 4 = 320.
            maskPaint.setShader(createGradientShader(rectF.width(), (Bitmap) ListUtils.last(list), 1.0f - progress));
            canvas.drawRect(rectF, maskPaint);
        } else if (segment == 3) {
            Paint paint = previewView.bitmapPaint;
            Paint bitmapPaint = previewView.bitmapPaint;
            paint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, previewView.drawableDstRect, bitmapPaint);
        }
    }

    @Override
    public final float[] getSegments() {
        // One value per segment index 0 to 3 used in draw.
        return new float[]{1.0f, 3.0f, 3.0f, 1.0f};
    }
}
