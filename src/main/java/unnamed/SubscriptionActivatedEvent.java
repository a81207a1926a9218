package unnamed;

/**
 * A purchase or trial of productId went through. screenIndex and screenName name the paywall
 * screen, planId the plan bought. The offering is always the universal one, t_uni_android.
 * The form ending in an int is the compiled default-argument one: the scenario is "counter"
 * and the onboarding type null.
 */
public final class SubscriptionActivatedEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String productId;
    public final String scenario;
    public final String offering;
    public final String fromFavFilterOnSave;
    public final String fromFavFilterMainMenu;
    public final int screenIndex;
    public final String screenName;
    public final String onboardingType;
    public final String planId;

    public SubscriptionActivatedEvent(String source, String abScreen, String productId, String scenario, String fromFavFilterOnSave, String fromFavFilterMainMenu, int screenIndex, String screenName, String onboardingType, String planId) {
        this.source = source;
        this.abScreen = abScreen;
        this.productId = productId;
        this.scenario = scenario;
        this.offering = "t_uni_android";
        this.fromFavFilterOnSave = fromFavFilterOnSave;
        this.fromFavFilterMainMenu = fromFavFilterMainMenu;
        this.screenIndex = screenIndex;
        this.screenName = screenName;
        this.onboardingType = onboardingType;
        this.planId = planId;
    }

    public SubscriptionActivatedEvent(String source, String abScreen, String productId, String fromFavFilterOnSave, String fromFavFilterMainMenu, int screenIndex, String screenName, String planId, int mask) {
        this(source, abScreen, productId, "counter", fromFavFilterOnSave, fromFavFilterMainMenu, screenIndex, screenName, null, planId);
    }
}
