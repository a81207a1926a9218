package unnamed;

/**
 * Process-wide facts App sets while it starts: whether the app is debuggable (from the manifest),
 * the device summary that the logs and support mails carry, and whether the logger is set up.
 */
public final class AppInfo2 {
    public static boolean isDebug;
    public static String deviceSummary;
    public static boolean isInitialized;

    private AppInfo2() {
    }
}
