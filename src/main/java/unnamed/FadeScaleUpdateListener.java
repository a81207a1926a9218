/*
 * Animator update listener that applies each animated float to the owner's end icon view. Mode 0
 * sets the view's alpha, and any other mode sets its X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearTextEndIconDelegate owner;

    public FadeScaleUpdateListener(ClearTextEndIconDelegate endIconDelegate, int i) {
        mode = i;
        owner = endIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        EndIconDelegate delegate = owner;
        switch (mode) {
            case 0:
                delegate.endIconView.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                return;
            default:
                // The animator must produce Float values, or the cast fails. Both axes get the
                // same value so the scale stays uniform: for example, 0.5 halves both width and
                // height.
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                View endIconView = delegate.endIconView;
                endIconView.setScaleX(floatValue);
                endIconView.setScaleY(floatValue);
        }
    }
}
