/*
 * An analytics event that carries only a string tag, given at construction.
 */
package unnamed;

public final class TaggedEvent implements AnalyticsEvent2 {

    public final String tag;

    public TaggedEvent(String tag) {
        this.tag = tag;
    }
}
