/*
 * ConfigFlag whose title is the Firebase Performance SDK-enabled key string.
 */
package unnamed;

public final class PerfSdkEnabledFlag extends ConfigFlag {
    public static PerfSdkEnabledFlag instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
