/*
 * Immutable AnalyticsEvent2 carrying one string key and its string value.
 */
package unnamed;

public final class KeyValuePair implements AnalyticsEvent2 {

    public final String key;

    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
