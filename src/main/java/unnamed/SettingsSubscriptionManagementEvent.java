package unnamed;

/**
 * Subscription management was opened from the settings.
 */
public final class SettingsSubscriptionManagementEvent implements AnalyticsEvent2 {
    public static final SettingsSubscriptionManagementEvent INSTANCE = new SettingsSubscriptionManagementEvent();

    public SettingsSubscriptionManagementEvent() {
    }
}
