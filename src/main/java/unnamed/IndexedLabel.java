/*
 * Holds a label with its index as an analytics event; the constructor rejects a null label.
 */
package unnamed;

public final class IndexedLabel implements AnalyticsEvent2 {

    public final String label;
    public final int index;

    public IndexedLabel(String label, int index) {
        label.getClass();
        this.label = label;
        this.index = index;
    }
}
