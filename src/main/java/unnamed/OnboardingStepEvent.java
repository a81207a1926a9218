package unnamed;

/**
 * The next button pressed on onboarding screen index, of the onboarding variant (null when not
 * known). The int in the middle is the compiled default-argument mask.
 */
public final class OnboardingStepEvent implements AnalyticsEvent2 {
    public final int index;
    public final String variant;

    public OnboardingStepEvent(int index, int mask, String variant) {
        this.index = index;
        this.variant = variant;
    }
}
