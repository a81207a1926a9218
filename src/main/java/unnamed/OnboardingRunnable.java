/*
 * Runs one of two OnboardingView callbacks on a view, picked by action.
 */
package unnamed;

import com.norrebex.persona.ui.onboarding.view.OnboardingView;

public final class OnboardingRunnable implements Runnable {
    public final int action;
    public final OnboardingView view;

    public OnboardingRunnable(OnboardingView onboardingView, int i) {
        this.action = i;
        this.view = onboardingView;
    }

    public final void run() {
        int i = this.action;
        OnboardingView onboardingView = this.view;
        // Action 0 runs runPostedUpdate; any other value runs runPostedCompletion.
        switch (i) {
            case 0:
                OnboardingView.runPostedUpdate(onboardingView);
                return;
            default:
                OnboardingView.runPostedCompletion(onboardingView);
                return;
        }
    }
}
