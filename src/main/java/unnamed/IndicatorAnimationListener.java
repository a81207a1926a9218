/*
 * Animator listener that moves a CircleDotsIndicator's selected position around a ring of
 * itemCount dots. Mode 0 steps forward and every other mode steps backward. Mode 0 only normalizes
 * the position when the animation starts and advances it by one when it ends. The other modes step
 * back by one at the start and normalize at the end. Both end paths reset animationSelection to 0
 * and clear animationMoveLeftPoint, and each position change is followed by invalidate so the view
 * redraws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;

public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    /**
     * Only 0 selects forward stepping; any other value takes the default branch.
     */
    public final int mode;
    public final CircleDotsIndicator indicator;

    public IndicatorAnimationListener(CircleDotsIndicator indicator, int mode) {
        super();
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CircleDotsIndicator indicator = this.indicator;
        // Every branch takes the position modulo getItemCount, so an item count of 0 throws
        // ArithmeticException here.
        switch (this.mode) {
            case 0:
                indicator.setPosition(indicator.getPosition() % indicator.getItemCount());
                indicator.invalidate();
                return;
            default:
                // Java's % keeps the dividend's sign, so itemCount is added back and position 0
                // wraps to itemCount - 1.
                indicator.setPosition(((indicator.getPosition() - 1) % indicator.getItemCount()
                        + indicator.getItemCount()) % indicator.getItemCount());
                indicator.invalidate();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CircleDotsIndicator indicator = this.indicator;
        switch (this.mode) {
            case 0:
                indicator.animationSelection = 0.0F;
                // The step forward wraps at the end of the ring, so position 4 with 5 items
                // becomes 0.
                indicator.setPosition((indicator.getPosition() + 1) % indicator.getItemCount());
                indicator.invalidate();
                indicator.animationMoveLeftPoint = null;
                return;
            default:
                indicator.animationSelection = 0.0F;
                indicator.setPosition(indicator.getPosition() % indicator.getItemCount());
                indicator.invalidate();
                indicator.animationMoveLeftPoint = null;
        }
    }
}
