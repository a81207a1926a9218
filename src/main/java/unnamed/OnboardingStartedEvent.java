package unnamed;

/**
 * The onboarding was shown, for the onboarding variant (null when not known). The int is the
 * compiled default-argument mask.
 */
public final class OnboardingStartedEvent implements AnalyticsEvent2 {
    public final String variant;

    public OnboardingStartedEvent(String variant, int mask) {
        this.variant = variant;
    }
}
