package unnamed;

/**
 * The beauty editor's masks opened once the subscription is active: Analytics4 logs
 * "subscription_activated" for the paid-mask screen.
 */
public final class MenuEvent implements AnalyticsEvent2 {
    public static final MenuEvent DISMISSED = new MenuEvent();

    private MenuEvent() {
    }
}
