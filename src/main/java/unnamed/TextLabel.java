/*
 * Holds one string label as an analytics event.
 */
package unnamed;

public final class TextLabel implements AnalyticsEvent2 {
    public final String label;

    public TextLabel(String label) {
        this.label = label;
    }
}
