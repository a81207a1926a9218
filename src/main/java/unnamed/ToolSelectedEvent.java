package unnamed;

/** Analytics4 logs "resize_accepted" for this marker. */
public final class ToolSelectedEvent implements AnalyticsEvent2 {
    public final String name;

    public ToolSelectedEvent(String name) {
        this.name = name;
    }
}
