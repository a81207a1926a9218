/*
 * Builder for a PerfMetricMessage that answers each getter and has-check by reading the message
 * held in the inherited instance field. Each cast requires instance to be a PerfMetricMessage;
 * otherwise the accessor throws ClassCastException. The constructor only passes its argument on to
 * MessageBuilder.
 */
package unnamed;

public final class PerformanceMetricsBuilder extends MessageBuilder
        implements PerfMetricAccessor {
    @Override
    public final GaugeMetricMessage getGaugeMetric() {
        return ((PerfMetricMessage) instance).getGaugeMetric();
    }

    @Override
    public final NetworkRequestMetricMessage getNetworkRequestMetric() {
        return ((PerfMetricMessage) instance).getNetworkRequestMetric();
    }

    @Override
    public final TraceMetricMessage getTraceMetric() {
        return ((PerfMetricMessage) instance).getTraceMetric();
    }

    @Override
    public final boolean hasGaugeMetric() {
        return ((PerfMetricMessage) instance).hasGaugeMetric();
    }

    @Override
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetricMessage) instance).hasNetworkRequestMetric();
    }

    @Override
    public final boolean hasTraceMetric() {
        return ((PerfMetricMessage) instance).hasTraceMetric();
    }

    public PerformanceMetricsBuilder(com.google.protobuf.e e) {
        super(e);
    }
}
