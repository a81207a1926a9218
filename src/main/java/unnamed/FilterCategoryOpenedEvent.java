package unnamed;

/** Analytics4 logs "filter_category_opened" for this marker. */
public final class FilterCategoryOpenedEvent implements AnalyticsEvent2 {
    public final String category;

    public FilterCategoryOpenedEvent(String category) {
        this.category = category;
    }
}
