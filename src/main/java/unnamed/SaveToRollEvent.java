/*
 * An analytics marker carrying three strings (place, source and category), set once in the
 * constructor and final afterwards.
 */
package unnamed;

/** Analytics4 logs "save_to_roll" for this marker. */
public final class SaveToRollEvent implements AnalyticsEvent2 {
    public final String place;
    public final String source;
    public final String category;

    public SaveToRollEvent(String place, String source, String category) {
        this.place = place;
        this.source = source;
        this.category = category;
    }
}
