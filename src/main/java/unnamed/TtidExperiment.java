/*
 * Lazily created singleton ConfigFlag that reports a fixed title and subtitle. getInstance is
 * synchronized, so concurrent first calls still create only one instance.
 */
package unnamed;

import kotlin.Lazy;
public final class TtidExperiment extends ConfigFlag {
    public static TtidExperiment instance;

    synchronized public static TtidExperiment getInstance() {
        if (instance == null) {
            instance = new TtidExperiment();
        }
        return instance;
    }

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getSubtitle() {
        return "experiment_app_start_ttid";
    }
}
