package unnamed;

/**
 * The trial offered by the paywall's close alert was rejected.
 */
public final class CloseAlertRejectTrialEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String onboardingType;

    public CloseAlertRejectTrialEvent(String source, String abScreen, String onboardingType) {
        this.source = source;
        this.abScreen = abScreen;
        this.onboardingType = onboardingType;
    }
}
