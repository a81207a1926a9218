/*
 * Animator update listener that applies a ZoomAnimator's animated value to its view. Mode 0 scales
 * the view uniformly, and any other mode sets its horizontal translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ZoomAnimator target;

    public ViewAnimatorUpdater(ZoomAnimator zoomAnimator, int mode) {
        this.mode = mode;
        this.target = zoomAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ZoomAnimator zoomAnimator;
        switch (this.mode) {
            case 0: {
                zoomAnimator = this.target;
                float f = zoomAnimator.minScale;
                Object animatedValue = animator.getAnimatedValue();
                // The animated Float multiplies minScale; for example, 0.5 times 1.2 gives a scale
                // of 0.6. A NaN or infinite product is dropped, so the view keeps its last scale.
                if (!(Float.isNaN(f *= ((Float) animatedValue).floatValue()) || Float.isInfinite(f))) {
                    View view = zoomAnimator.target;
                    view.setScaleX(f);
                    view.setScaleY(f);
                }
                return;
            }
            default: {
                zoomAnimator = this.target;
                // In this mode the animated value becomes translationX in pixels directly, with
                // the same guard against NaN and infinity.
                float f = ((Float) ViewAndTextUtils.getAnimatedValueNonNull(animator)).floatValue();
                if (!(Float.isNaN(f) || Float.isInfinite(f))) {
                    zoomAnimator.target.setTranslationX(f);
                }
            }
        }
    }
}
