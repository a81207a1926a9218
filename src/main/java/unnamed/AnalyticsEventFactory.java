package unnamed;

/**
 * An analytics event known only by its kind; OnboardingFragment sends kind 25 once the onboarding
 * has been shown. AnalyticsTracker4 has no branch for it, so it logs nothing.
 */
public final class AnalyticsEventFactory implements AnalyticsEvent2 {
    public final int kind;

    public AnalyticsEventFactory(int kind) {
        this.kind = kind;
    }
}
