package unnamed;

import android.animation.ValueAnimator;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * Written from its caller, ZoomAnimator.animateScale (the only one that builds it, with kind 4):
 * the update listener of the translation-Y animator, the last of the three animators that run
 * together. It moves the target like ViewAnimatorUpdater moves it on X and, being the last, tells
 * the zoom view that the transform changed.
 */
public final class ZoomLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ZoomAnimator animator;
    public final ZoomView view;

    public ZoomLayoutUpdateListener(int kind, ZoomAnimator animator, ZoomView view) {
        this.kind = kind;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f = ((Float) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator)).floatValue();
        // NaN or infinite values are skipped, as on X.
        if (!(Float.isNaN(f) || Float.isInfinite(f))) {
            animator.target.setTranslationY(f);
        }
        view.onTransformApplied();
    }
}
