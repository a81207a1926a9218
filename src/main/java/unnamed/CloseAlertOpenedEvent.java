package unnamed;

/**
 * The alert shown when the paywall is closed was opened.
 */
public final class CloseAlertOpenedEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String onboardingType;

    public CloseAlertOpenedEvent(String source, String abScreen, String onboardingType) {
        this.source = source;
        this.abScreen = abScreen;
        this.onboardingType = onboardingType;
    }
}
