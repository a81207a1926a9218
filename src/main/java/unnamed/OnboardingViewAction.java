/*
 * A Function1 callback bound to one OnboardingView, with kind choosing its behavior. Kind 0 passes
 * the argument, cast to View, to OnboardingView.handleViewAction and returns that result. Every
 * other kind calls performAction on the view and returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.norrebex.persona.ui.onboarding.view.OnboardingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingViewAction implements Function1 {
    public final int kind;
    public final OnboardingView onboardingView;

    public OnboardingViewAction(OnboardingView onboardingView, int kind) {
        this.kind = kind;
        this.onboardingView = onboardingView;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return OnboardingView.handleViewAction(this.onboardingView, (View) value);
            default:
                this.onboardingView.performAction();
                return Unit.INSTANCE;
        }
    }
}
