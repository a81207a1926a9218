/*
 * Immutable pair of key and value strings, usable wherever an AnalyticsEvent2 is expected.
 */
package unnamed;

public final class StringPair2 implements AnalyticsEvent2 {
    public final String key;
    public final String value;

    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
