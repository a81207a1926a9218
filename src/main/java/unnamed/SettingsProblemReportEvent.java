package unnamed;

/**
 * A problem report was opened from the settings. AnalyticsTracker4 has no branch for it, so it
 * logs nothing there.
 */
public final class SettingsProblemReportEvent implements AnalyticsEvent2 {
    public SettingsProblemReportEvent() {
    }
}
