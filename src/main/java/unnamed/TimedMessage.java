/*
 * A string key and value pair created with a fixed 2000L passed to TimestampedValue.
 */
package unnamed;

public final class TimedMessage extends TimestampedValue {
    public final String key;
    public final String value;

    public TimedMessage(String key, String value) {
        super(2000L);
        this.key = key;
        this.value = value;
    }
}
