/*
 * Flag descriptor returning two fixed keys: a dotted foreground memory-capture frequency setting
 * name as its title and a snake_case form as its subtitle.
 */
package unnamed;

public final class MemoryCaptureFrequencyFgFlag extends FlagBase {
    public static MemoryCaptureFrequencyFgFlag INSTANCE;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getSubtitle() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

}
