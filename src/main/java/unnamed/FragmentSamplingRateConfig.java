/*
 * A ConfigFlag for a Firebase Performance fragment sampling setting: getTitle returns its full key
 * string and getSubtitle a second, shorter key string.
 */
package unnamed;

public final class FragmentSamplingRateConfig extends ConfigFlag {
    public static FragmentSamplingRateConfig instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getSubtitle() {
        return "fragment_sampling_percentage";
    }
}
