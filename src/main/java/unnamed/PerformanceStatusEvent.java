package unnamed;

/**
 * The device's total memory, in bytes and as text, once the performance check ran.
 */
public final class PerformanceStatusEvent implements AnalyticsEvent2 {
    public final long totalMemory;
    public final String totalMemoryStr;

    public PerformanceStatusEvent(long totalMemory, String totalMemoryStr) {
        this.totalMemory = totalMemory;
        this.totalMemoryStr = totalMemoryStr;
    }
}
