/*
 * Builder for a GaugeMetricMessage held in instance. Every method calls copyOnWrite before
 * changing that message, then either adds an Android memory or CPU reading or sets the gauge
 * metadata or the session id.
 */
package unnamed;

public final class PerformanceSessionBuilder
        extends LiteMessageBuilder
        implements Attachable {
    public final void addAndroidMemory(MemoryReading
            reading) {
        this.copyOnWrite();
        ((GaugeMetricMessage) this.instance).addAndroidMemoryReadings(reading);
    }

    public final void addCpuMetrics(CpuReading
            reading) {
        this.copyOnWrite();
        ((GaugeMetricMessage) this.instance).addCpuMetricReadings(reading);
    }

    public final void setGaugeMetadata2(GaugeInfo
            metadata) {
        this.copyOnWrite();
        ((GaugeMetricMessage) this.instance).setGaugeMetadata(metadata);
    }

    public final void setSessionId2(String sessionId) {
        this.copyOnWrite();
        ((GaugeMetricMessage) this.instance).setSessionId(sessionId);
    }

    public PerformanceSessionBuilder(com.google.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}
