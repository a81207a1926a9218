package unnamed;

/** Analytics4 logs "category_pressed" for this marker. */
public final class CategoryPressedEvent implements AnalyticsEvent2 {
    public final String category;

    public CategoryPressedEvent(String category) {
        this.category = category;
    }
}
