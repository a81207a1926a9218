/*
 * Analytics event that holds source, abScreen and onboardingType exactly as passed to the
 * constructor, fixed from then on.
 */
package unnamed;

/**
 * The paywall's close alert was cancelled.
 */
public final class CloseAlertCancelEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String onboardingType;

    public CloseAlertCancelEvent(String source, String abScreen, String onboardingType) {
        this.source = source;
        this.abScreen = abScreen;
        this.onboardingType = onboardingType;
    }
}
