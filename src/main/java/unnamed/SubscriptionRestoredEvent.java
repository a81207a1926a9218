/*
 * Value holder for the purchases-restored analytics event. The constructor stores its six
 * arguments as given and fills in no default.
 */
package unnamed;

/**
 * Purchases were restored from the paywall or the settings.
 */
public final class SubscriptionRestoredEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String scenario;
    public final String fromFavFilterOnSave;
    public final String fromFavFilterMainMenu;
    public final String onboardingType;

    /**
     * Unlike the opened and closed events, it has no offering field and no short constructor, so
     * the caller must pass the scenario itself.
     */
    public SubscriptionRestoredEvent(String source, String abScreen, String scenario, String fromFavFilterOnSave, String fromFavFilterMainMenu, String onboardingType) {
        this.source = source;
        this.abScreen = abScreen;
        this.scenario = scenario;
        this.fromFavFilterOnSave = fromFavFilterOnSave;
        this.fromFavFilterMainMenu = fromFavFilterMainMenu;
        this.onboardingType = onboardingType;
    }
}
