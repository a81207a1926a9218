/*
 * Immutable StateChange that pairs a long timestamp with an enabled flag, both set at
 * construction.
 */
package unnamed;

public final class TimedFlag extends StateChange {
    public final long timestamp;
    public final boolean enabled;

    public TimedFlag(long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
    }
}
