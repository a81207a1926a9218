package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End action of the LN onboarding's next-button animation (kind 1): once the next button has
 * shrunk, the try button, laid out at alpha 0 beside it, fades in. Nothing happens when the
 * fragment has lost its view.
 */
public final class OnboardingAction implements Function1<Object, Object> {
    public final OnboardingFragment fragment;
    public final int kind;

    public OnboardingAction(OnboardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (FragmentUtils.isAttachedWithView(fragment)) {
            fragment.binding.tryButton.animate().alpha(1.0F)
                    .setDuration(fragment.getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .start();
        }
        return Unit.INSTANCE;
    }
}
