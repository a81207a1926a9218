package unnamed;

/**
 * Holds a string tag on a TimestampedValue whose constructor receives 2000L.
 */
public final class DelayedString extends TimestampedValue {
    public final String tag;

    public DelayedString(String tag) {
        super(2000L);
        this.tag = tag;
    }
}
