package unnamed;

/**
 * The user asked in the settings for their data to be removed; id is their user id.
 */
public final class SettingsRemovalRequestEvent implements AnalyticsEvent2 {
    public final String id;

    public SettingsRemovalRequestEvent(String id) {
        this.id = id;
    }
}
