package unnamed;

/** Analytics4 logs "filter_accepted" for this marker. */
public final class FilterAcceptedEvent implements AnalyticsEvent2 {
    public final String id;

    public FilterAcceptedEvent(String id) {
        this.id = id;
    }
}
