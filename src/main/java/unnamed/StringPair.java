/*
 * Analytics event carrying one key and value string pair.
 */
package unnamed;

public final class StringPair implements AnalyticsEvent2 {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
