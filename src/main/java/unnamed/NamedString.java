/*
 * Analytics event that carries a single string, stored as given in text.
 */
package unnamed;

public final class NamedString implements AnalyticsEvent2 {
    public final String text;

    public NamedString(String _name) {
        text = _name;
    }
}
