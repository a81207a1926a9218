package unnamed;

/** Analytics4 logs "filter_pressed" for this marker. */
public final class FilterPressedEvent implements AnalyticsEvent2 {
    public final String id;

    public FilterPressedEvent(String id) {
        this.id = id;
    }
}
