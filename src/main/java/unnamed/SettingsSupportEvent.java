package unnamed;

/**
 * Support was opened from the settings.
 */
public final class SettingsSupportEvent implements AnalyticsEvent2 {
    public SettingsSupportEvent() {
    }
}
