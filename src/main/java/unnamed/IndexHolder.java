/*
 * An AnalyticsEvent2 that carries a single int index, fixed at construction.
 */
package unnamed;

public final class IndexHolder implements AnalyticsEvent2 {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
