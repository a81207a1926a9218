package unnamed;

/**
 * A user attribute as stored: its origin, name, the time it was set and its value.
 */
final class UserAttributeEvent {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    UserAttributeEvent(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
