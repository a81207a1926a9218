/*
 * Names one setting under two keys: a dotted, package-style key from getTitle and a snake_case key
 * from getSubtitle.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyForegroundFlag extends NullChecks {
    public static SessionsCpuCaptureFrequencyForegroundFlag instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getSubtitle() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
