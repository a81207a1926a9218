package unnamed;

/** Analytics4 logs "video_category_opened" for this marker. */
public final class VideoCategoryOpenedEvent implements AnalyticsEvent2 {
    public final String category;

    public VideoCategoryOpenedEvent(String category) {
        this.category = category;
    }
}
