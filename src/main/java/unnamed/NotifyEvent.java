package unnamed;

/** Analytics4 logs "fake_style_notify_pressed" for this marker. */
public final class NotifyEvent implements AnalyticsEvent2 {
    public final String id;

    public NotifyEvent(String id) {
        this.id = id;
    }
}
