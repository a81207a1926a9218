/*
 * Sets up performance sampling for an app context. The constructor draws two random bucket values,
 * one for general sampling and one for fragments. It then builds a "Trace" and a "Network"
 * SamplingLimiter that share the same rate config, supplier and PerfConfig instance, and registers
 * the context. isGaugeSession checks whether a list of session records asks for gauge data.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Random;

public final class PerfSampler {
    public final PerfConfig sessionManager;
    public SamplingLimiter traceTransport;
    public SamplingLimiter networkTransport;
    public final double sampleBucket;
    public final double fragmentSampleBucket;

    public PerfSampler(Context context, RateConfig t) {
        MediaHelper supplier = new MediaHelper(11);
        // Random.nextDouble returns values in [0.0, 1.0), which is the range the checks below
        // require. Each bucket comes from its own Random.
        final double sampleBucket = new Random().nextDouble();
        final double fragmentSampleBucket = new Random().nextDouble();
        final PerfConfig sessionManager = PerfConfig.getInstance();
        this.traceTransport = null;
        this.networkTransport = null;
        if (!(0.0d <= sampleBucket && sampleBucket < 1.0d)) {
            Logger3.error("Sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        if (!(0.0d <= fragmentSampleBucket && fragmentSampleBucket < 1.0d)) {
            Logger3.error("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        this.sampleBucket = sampleBucket;
        this.fragmentSampleBucket = fragmentSampleBucket;
        this.sessionManager = sessionManager;
        // Both limiters get the same RateConfig, supplier and session manager and differ only by
        // their label.
        this.traceTransport =
                new SamplingLimiter(
                        t,
                        supplier,
                        this.sessionManager,
                        "Trace");

        this.networkTransport =
                new SamplingLimiter(
                        t,
                        supplier,
                        this.sessionManager,
                        "Network");
        ContextRegistry.register(context);
    }

    public static boolean isGaugeSession(List list) {
        // The checks run in order and stop early, so an empty list gives false without calling
        // get(0). A first record with no verbosity entries also gives false. Only the first
        // record's first verbosity is checked.
        return list.size() > 0
                && ((SessionRecord) list.get(0)).getSessionVerbosityCount() > 0
                && ((SessionRecord) list.get(0)).getSessionVerbosity(0)
                == VerbosityLevel.GAUGES_AND_SYSTEM_EVENTS;
    }
}
