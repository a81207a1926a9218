/*
 * Immutable AnalyticsEvent2 carrying one string value set at construction.
 */
package unnamed;

public final class NamedValue3 implements AnalyticsEvent2 {
    public final String value;
    
    public NamedValue3(final String value) {
        this.value = value;
    }
}
