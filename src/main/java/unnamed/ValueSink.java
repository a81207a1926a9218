package unnamed;

public interface ValueSink {
    void onEvent(Event4 event4);

    /**
     * The default does nothing, so only sinks that use scale need to override it.
     */
    default void onScale(float f) {
    }

    void onSize(int i, int i2);

    void onTime(long j);

    void onTimestamp(long j, boolean z);
}
