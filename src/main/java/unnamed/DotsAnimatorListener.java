/*
 * Forwards the end of a dot animation to CircleDotsIndicator.onAnimationFinished, along with the
 * dot position fixed at construction. The start, repeat and cancel callbacks do nothing but call
 * getClass on the animator.
 */
package unnamed;

import android.animation.Animator;

import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;

public final class DotsAnimatorListener implements Animator.AnimatorListener {

    public final CircleDotsIndicator indicator;

    public final int position;

    public DotsAnimatorListener(CircleDotsIndicator circleDotsIndicator, int i) {
        indicator = circleDotsIndicator;
        position = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Calling getClass on the argument throws NullPointerException if the animator is null; it
        // has no other effect.
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        CircleDotsIndicator.onAnimationFinished(indicator, position);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
