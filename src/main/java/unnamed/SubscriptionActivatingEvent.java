/*
 * Value holder for the analytics event sent when a purchase starts. The constructor copies its six
 * arguments into final fields unchanged, with no defaults, so any of them may be null.
 */
package unnamed;

/**
 * A purchase of productId was started from the paywall.
 */
public final class SubscriptionActivatingEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String fromFavFilterOnSave;
    public final String fromFavFilterMainMenu;
    public final String onboardingType;
    public final String productId;

    /**
     * Unlike SubscriptionActivatedEvent, no offering or scenario is filled in here.
     */
    public SubscriptionActivatingEvent(String source, String abScreen, String fromFavFilterOnSave, String fromFavFilterMainMenu, String onboardingType, String productId) {
        this.source = source;
        this.abScreen = abScreen;
        this.fromFavFilterOnSave = fromFavFilterOnSave;
        this.fromFavFilterMainMenu = fromFavFilterMainMenu;
        this.onboardingType = onboardingType;
        this.productId = productId;
    }
}
