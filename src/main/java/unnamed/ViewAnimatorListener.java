/*
 * Animator listener for an IndicatorView, with its role chosen by mode. In mode 1, the end of the
 * animation advances the indicator and passes its state to the callback, if one is set. In mode 0,
 * each repeat steps the frame index. All other events only call the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final IndicatorView owner;

    public ViewAnimatorListener(IndicatorView indicatorView, int i) {
        this.mode = i;
        this.owner = indicatorView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorView indicatorView = this.owner;
                indicatorView.advance();
                ResultCallback resultCallback = indicatorView.callback;
                if (resultCallback != null) {
                    // The callback is optional, and state must be an AnimationResult or the cast
                    // fails.
                    resultCallback.onResult((AnimationResult) indicatorView.state);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                IndicatorView indicatorView = this.owner;
                // The index moves by SEGMENTS.length and wraps modulo the frame count. For
                // example, index 2 with 4 segments and 5 frames gives 6 % 5 = 1. A sequence with
                // zero frames would throw ArithmeticException.
                indicatorView.index = (indicatorView.index + IndicatorView.SEGMENTS.length) % indicatorView.sequence.frames.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
