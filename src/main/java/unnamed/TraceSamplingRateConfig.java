/*
 * Performance config flag whose title is the Firebase trace sampling rate key.
 */
package unnamed;

public final class TraceSamplingRateConfig extends PerfConfigFlag {
    public static TraceSamplingRateConfig instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
