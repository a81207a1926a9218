package com.norrebex.gradient.photo.ui.core.view.animated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.BouncePreviewDrawer;
import unnamed.GradientPreviewRenderer;
import unnamed.PreviewAnimation;
import unnamed.PreviewTransition;
import unnamed.PreviewTransitionEffect;

/**
 * Shows a feature's before/after images as a looping transition. The images are scaled to fill the
 * view (centre crop); the transition type picks the animation that draws each frame, its sections
 * lasting getSegments() seconds each. The view draws the frame of the current time, so draw(canvas)
 * into a bitmap gives the same frames as the screen.
 */
public class AnimatedPreviewView extends View {

    public enum TransitionType {
        GRADIENT, ALPHA, LINE, LINE_ZOOM, LINE_WITH_DELAY, CIRCLE, NONE;

        public static final TransitionTypeParser Companion = new TransitionTypeParser();
    }

    /** Told each time the transition has run through all its sections once. */
    public interface AnimationPreviewListener {
        void onAnimationEnd();
    }

    /** Maps the first image onto the view, filling it. */
    public final Matrix drawableMatrix = new Matrix();
    /** The first image's rectangle in view coordinates, drawableMatrix applied. */
    public final RectF drawableDstRect = new RectF();
    /** Paint of the image below. */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Paint of the image revealed above it. */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public final List<Bitmap> images = new ArrayList<>();
    public TransitionType transitionType = TransitionType.NONE;
    public PreviewAnimation animation;
    /** Drawn over every frame in the bottom right corner when set (the free version's mark). */
    public Bitmap watermark;
    private AnimationPreviewListener listener;
    private long startTime;
    private int passes;
    private boolean running;

    public AnimatedPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAnimationPreviewListener(AnimationPreviewListener listener) {
        this.listener = listener;
    }

    /** Runs the transition from one image to the other. */
    public final void showTransition(Bitmap from, Bitmap to, TransitionType type, Map options) {
        show(Arrays.asList(from, to), type, options);
    }

    /** Runs the transition through the images, first to last. */
    public final void show(List images, TransitionType type, Map options) {
        this.images.clear();
        this.images.addAll(images);
        this.transitionType = type;
        this.animation = createAnimation(type, options);
        updateMatrix();
        startAnimation();
    }

    /** Runs the transition again from its start. */
    public final void startAnimation() {
        startTime = SystemClock.uptimeMillis();
        passes = 0;
        running = animation != null && !images.isEmpty();
        invalidate();
    }

    public final void stopAnimation() {
        running = false;
    }

    /** Stops the transition and lets go of the images and the listener. */
    public final void release() {
        running = false;
        animation = null;
        listener = null;
        images.clear();
        invalidate();
    }

    private PreviewAnimation createAnimation(TransitionType type, Map options) {
        switch (type) {
            case GRADIENT:
                return new GradientPreviewRenderer(this, options);
            case ALPHA:
                return new PreviewTransitionEffect(this, options, 0);
            case CIRCLE:
                return new PreviewTransitionEffect(this, options, 1);
            case LINE:
                return new PreviewTransition(this, options, false, images.size() > 2 ? 1 : 0);
            case LINE_ZOOM:
                return new PreviewTransition(this, options, true, images.size() > 2 ? 1 : 0);
            case LINE_WITH_DELAY:
                return new BouncePreviewDrawer(this, options);
            default:
                return null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        drawableMatrix.reset();
        drawableDstRect.setEmpty();
        if (images.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = images.get(0);
        float scale = Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        drawableMatrix.setScale(scale, scale);
        drawableMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        drawableDstRect.set(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        drawableMatrix.mapRect(drawableDstRect);
    }

    private void drawWatermark(Canvas canvas) {
        if (watermark != null) {
            float margin = getWidth() * 0.04f;
            bitmapPaint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap(watermark, getWidth() - margin - watermark.getWidth(), getHeight() - margin - watermark.getHeight(), bitmapPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (images.isEmpty()) {
            return;
        }
        if (animation == null) {
            bitmapPaint.setShader(null);
            bitmapPaint.setAlpha(255);
            canvas.drawBitmap(images.get(0), drawableMatrix, bitmapPaint);
            drawWatermark(canvas);
            return;
        }
        float[] segments = animation.getSegments();
        float total = 0f;
        for (float segment : segments) {
            total += segment;
        }
        float elapsed = running ? (SystemClock.uptimeMillis() - startTime) / 1000f : 0f;
        int pass = (int) (elapsed / total);
        float time = elapsed - pass * total;
        int section = 0;
        while (section < segments.length - 1 && time >= segments[section]) {
            time -= segments[section];
            section++;
        }
        float progress = Math.min(1f, time / segments[section]);
        animation.draw(canvas, images, section, progress);
        drawWatermark(canvas);
        if (running) {
            if (pass > passes) {
                passes = pass;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
            postInvalidateOnAnimation();
        }
    }
}
