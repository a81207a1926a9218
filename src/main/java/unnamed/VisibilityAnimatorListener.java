/*
 * Keeps a VisibilityTarget's animation state in step with a show or hide animation. On start it
 * makes the button visible and records the running animator. On end it clears that record and,
 * unless the animation was cancelled, applies the final visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final VisibilityTarget view;
    public final boolean show;
    public boolean cancelled;

    public VisibilityAnimatorListener(VisibilityTarget visibilityTarget, boolean show) {
        this.view = visibilityTarget;
        this.show = show;
    }

    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    public final void onAnimationEnd(Animator animator) {
        VisibilityTarget visibilityTarget = this.view;
        visibilityTarget.animationState = 0;
        visibilityTarget.animator = null;
        if (this.cancelled) {
            return;
        }
        VisibilityImageButton visibilityButton = visibilityTarget.visibilityButton;
        boolean show = this.show;
        // The final visibility is 8 (GONE) when show is true and 4 (INVISIBLE) otherwise. A
        // cancelled animation leaves the button as it was.
        visibilityButton.setVisibilityInternal(show ? 8 : 4, show);
    }

    public final void onAnimationStart(Animator animator) {
        VisibilityTarget visibilityTarget = this.view;
        visibilityTarget.visibilityButton.setVisibilityInternal(0, this.show);
        visibilityTarget.animationState = 1;
        visibilityTarget.animator = animator;
        // The flag is reset here so that a cancel from an earlier run of the same listener does
        // not block this run's final visibility.
        this.cancelled = false;
    }
}
