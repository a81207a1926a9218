/*
 * Pairs a non-null key with a timeout handed to TimestampedValue; the one-argument constructor
 * passes 2000.
 */
package unnamed;

public final class TimedRequest extends TimestampedValue {
    public final String key;

    public TimedRequest(String key, long timeout) {
        super(timeout);
        key.getClass();
        this.key = key;
    }

    public TimedRequest(String key) {
        this(key, 2000L);
    }
}
