/*
 * Holds one string value as an AnalyticsEvent2.
 */
package unnamed;

public final class NamedValue4 implements AnalyticsEvent2 {
    public final String value;

    public NamedValue4(String value) {
        this.value = value;
    }
}
