/*
 * Immutable analytics event carrying a string id and an int value.
 */
package unnamed;

public final class TrackedLabel implements AnalyticsEvent2 {
    public final String id;
    public final int value;

    public TrackedLabel(String id, int value) {
        this.id = id;
        this.value = value;
    }
}
