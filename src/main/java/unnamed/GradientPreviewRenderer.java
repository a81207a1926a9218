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

/**
 * Draws a four-segment transition into the view's bounds with the view's own paints, which every
 * segment shares and resets.
 */
public final class GradientPreviewRenderer extends PreviewAnimation {
    public final AnimatedPreviewView previewView;

    public GradientPreviewRenderer(AnimatedPreviewView view, Map map) {
        super(view, map);
        this.previewView = view;
    }

    // Masks the bitmap with a horizontal white-to-transparent gradient whose width follows the progress.
    public final ComposeShader createGradientShader(float f, Bitmap bitmap, float f2) {
        AnimatedPreviewView previewView = this.previewView;
        // Runs from opaque white (-1) at x 0 to transparent (0) at width times progress times 4,
        // clamped beyond. With width 400 and progress 0.5 the end lands at 800, so the right edge
        // is at half alpha.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, f * f2 * 4.0f, 0.0f, -1, 0, Shader.TileMode.CLAMP);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The view's matrix places the bitmap, not the bounds the first bitmap is scaled into, so
        // the two line up only if they agree.
        bitmapShader.setLocalMatrix(previewView.drawableMatrix);
        // SRC_IN keeps the bitmap only where the gradient has alpha, so the gradient acts as a
        // fading mask.
        return new ComposeShader(linearGradient, bitmapShader, PorterDuff.Mode.SRC_IN);
    }

    // Segments 0 and 3 show the first bitmap; 1 and 2 reveal and hide the last one over it.
    @Override
    public final void draw(Canvas canvas, List list, int i, float f) {
        AnimatedPreviewView previewView = this.previewView;
        // Segments 0 and 3 clear the shader and force full alpha because the paint is shared
        // between frames.
        if (i == 0) {
            Paint paint = previewView.bitmapPaint;
            Paint paint2 = previewView.bitmapPaint;
            paint.setShader((Shader) null);
            paint2.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, previewView.drawableDstRect, paint2);
        } else if (i == 1) {
            Paint paint3 = previewView.bitmapPaint;
            Paint paint4 = previewView.bitmapPaint;
            Paint paint5 = previewView.maskPaint;
            RectF rectF = previewView.drawableDstRect;
            paint3.setShader((Shader) null);
            paint4.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, rectF, paint4);
            paint5.setAlpha(255);
            rectF.height();
            // Progress grows the mask in segment 1; segment 2 passes 1 - f so the same mask
            // shrinks back.
            paint5.setShader(createGradientShader(rectF.width(), (Bitmap) ListUtils.last(list), f));
            canvas.drawRect(rectF, paint5);
        } else if (i == 2) {
            Paint paint6 = previewView.bitmapPaint;
            Paint paint7 = previewView.bitmapPaint;
            Paint paint8 = previewView.maskPaint;
            RectF rectF2 = previewView.drawableDstRect;
            paint6.setShader((Shader) null);
            paint7.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, rectF2, paint7);
            paint8.setAlpha(255);
            rectF2.height();
            paint8.setShader(createGradientShader(rectF2.width(), (Bitmap) ListUtils.last(list), 1.0f - f));
            canvas.drawRect(rectF2, paint8);
        } else if (i == 3) {
            Paint paint9 = previewView.bitmapPaint;
            Paint paint10 = previewView.bitmapPaint;
            paint9.setShader((Shader) null);
            paint10.setAlpha(255);
            canvas.drawBitmap((Bitmap) ListUtils.first(list), null, previewView.drawableDstRect, paint10);
        }
    }

    @Override
    public final float[] getSegments() {
        // One value per draw segment 0 to 3; draw paints nothing for any other index.
        return new float[]{1.0f, 3.0f, 3.0f, 1.0f};
    }
}
