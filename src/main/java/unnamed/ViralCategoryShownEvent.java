package unnamed;

/** Analytics4 logs "viral_category_shown" for this marker. */
public final class ViralCategoryShownEvent implements AnalyticsEvent2 {
    public final String category;

    public ViralCategoryShownEvent(String category) {
        this.category = category;
    }
}
