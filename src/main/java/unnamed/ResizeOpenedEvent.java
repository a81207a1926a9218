package unnamed;

/** Analytics4 logs "resize_opened" for this marker. */
public final class ResizeOpenedEvent implements AnalyticsEvent2 {
    public final String name;

    public ResizeOpenedEvent(String name) {
        this.name = name;
    }
}
