package unnamed;

/**
 * A purchase failed: the billing error code and message, and whether the user cancelled it.
 * The offering is always the universal one, t_uni_android.
 * The form ending in an int is the compiled default-argument one: the scenario is "counter"
 * and the onboarding type null.
 */
public final class AnalyticsEvent3 implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String code;
    public final String message;
    public final boolean userCancelled;
    public final String scenario;
    public final String offering;
    public final String fromFavFilterOnSave;
    public final String fromFavFilterMainMenu;
    public final String onboardingType;
    public final String productId;

    public AnalyticsEvent3(String source, String abScreen, String code, String message, boolean userCancelled, String scenario, String fromFavFilterOnSave, String fromFavFilterMainMenu, String onboardingType, String productId) {
        this.source = source;
        this.abScreen = abScreen;
        this.code = code;
        this.message = message;
        this.userCancelled = userCancelled;
        this.scenario = scenario;
        this.offering = "t_uni_android";
        this.fromFavFilterOnSave = fromFavFilterOnSave;
        this.fromFavFilterMainMenu = fromFavFilterMainMenu;
        this.onboardingType = onboardingType;
        this.productId = productId;
    }

    public AnalyticsEvent3(String source, String abScreen, String code, String message, boolean userCancelled, String fromFavFilterOnSave, String fromFavFilterMainMenu, String productId, int mask) {
        this(source, abScreen, code, message, userCancelled, "counter", fromFavFilterOnSave, fromFavFilterMainMenu, null, productId);
    }
}
