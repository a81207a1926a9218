package unnamed;

/**
 * The paywall was opened: where from (source), the placement (abScreen), the scenario and the
 * paywall ids. The offering is always the universal one, t_uni_android.
 * The int form is the compiled default-argument one: only source is given, the scenario is
 * "counter" and the rest null.
 */
public final class SubscriptionOpenedEvent implements AnalyticsEvent2 {
    public final String source;
    public final String abScreen;
    public final String scenario;
    public final String offering;
    public final String fromFavFilterOnSave;
    public final String fromFavFilterMainMenu;
    public final String onboardingType;

    public SubscriptionOpenedEvent(String source, String abScreen, String scenario, String fromFavFilterOnSave, String fromFavFilterMainMenu, String onboardingType) {
        this.source = source;
        this.abScreen = abScreen;
        this.scenario = scenario;
        this.offering = "t_uni_android";
        this.fromFavFilterOnSave = fromFavFilterOnSave;
        this.fromFavFilterMainMenu = fromFavFilterMainMenu;
        this.onboardingType = onboardingType;
    }

    public SubscriptionOpenedEvent(int mask, String source, String abScreen, String fromFavFilterOnSave, String fromFavFilterMainMenu) {
        this(source, abScreen, "counter", fromFavFilterOnSave, fromFavFilterMainMenu, null);
    }
}
