package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values that capture nothing, chosen by kind. Written so far: kind 20, the
 * onboarding step of OnboardingPresenter.
 */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                // No setting chooses the step, so the onboarding starts at the first one.
                return OnboardingStep.FIRST;
            default:
                throw new IllegalArgumentException("IndexedSupplier kind " + this.kind + " is not written");
        }
    }
}
