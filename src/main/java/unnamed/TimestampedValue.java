/*
 * Base class that fixes a long timestamp at construction for subclasses to read; no unit is
 * imposed here.
 */
package unnamed;

public abstract class TimestampedValue {
    public final long timestamp;

    public TimestampedValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
