package unnamed;

import android.view.animation.Animation;

/**
 * The animations of the onboarding's last step. Kind 0 is the exit of the last step's media: when
 * it ends, and the fragment still has its view, that step's views are hidden under the
 * subscription view. Kind 1 is the entrance of the subscription view, which is visible before it
 * starts and needs nothing at its end.
 */
public final class StepAnimationListener implements Animation.AnimationListener {
    public final OnboardingFragment fragment;
    public final int kind;

    public StepAnimationListener(OnboardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (kind == 0 && FragmentUtils.isAttachedWithView(fragment)) {
            fragment.stepFourAViews.group.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
