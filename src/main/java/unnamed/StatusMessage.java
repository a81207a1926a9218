package unnamed;

/**
 * A status with a title and an optional second line, shown for timestamp milliseconds (0: until
 * the next status replaces it).
 */
public final class StatusMessage extends TimestampedValue {
    public final String title;
    public final String details;

    public StatusMessage(String title, String details, long timeout) {
        super(timeout);
        this.title = title;
        this.details = details;
    }

    public StatusMessage(String title, long timeout) {
        this(title, null, timeout);
    }
}
