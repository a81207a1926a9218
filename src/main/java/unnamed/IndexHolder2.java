/*
 * Carries one immutable int index as an AnalyticsEvent2.
 */
package unnamed;

public final class IndexHolder2 implements AnalyticsEvent2 {
    public final int index;

    public IndexHolder2(int index) {
        this.index = index;
    }
}
