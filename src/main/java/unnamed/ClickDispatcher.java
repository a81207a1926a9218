/*
 * Click listener bound to an onboarding adapter. The case id picks a branch, but every branch,
 * including the default, calls advance() on the adapter's onboarding view, so any id gives the
 * same result.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final OnboardingAdapter owner;

    public ClickDispatcher(OnboardingAdapter presenter, int i) {
        this.caseId = i;
        this.owner = presenter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        OnboardingAdapter presenter = this.owner;
        switch (i) {
            case 0:
                presenter.onboardingView.advance();
                break;
            case 1:
                presenter.onboardingView.advance();
                break;
            case 2:
                presenter.onboardingView.advance();
                break;
            default:
                presenter.onboardingView.advance();
                break;
        }
    }
}
