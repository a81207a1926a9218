package unnamed;

/**
 * The app was shared from the settings.
 */
public final class SettingsShareAppEvent implements AnalyticsEvent2 {
    public SettingsShareAppEvent() {
    }
}
