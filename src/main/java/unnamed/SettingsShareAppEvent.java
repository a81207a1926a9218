package unnamed;

/**
 * The app was shared from the settings.
 */
public final class SettingsShareAppEvent implements AnalyticsEvent2 {
    public static final SettingsShareAppEvent INSTANCE = new SettingsShareAppEvent();

    public SettingsShareAppEvent() {
    }
}
