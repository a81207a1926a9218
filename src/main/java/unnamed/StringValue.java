/*
 * Analytics event wrapping a single string value fixed at construction.
 */
package unnamed;

public final class StringValue implements AnalyticsEvent2 {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
