/*
 * Wraps a single string as an AnalyticsEvent2; a null string is accepted.
 */
package unnamed;

public final class TextValue implements AnalyticsEvent2 {
    public final String text;

    public TextValue(String str) {
        this.text = str;
    }
}
