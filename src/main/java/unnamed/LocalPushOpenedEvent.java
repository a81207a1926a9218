package unnamed;

/**
 * A local notification was opened: its title text and its number.
 */
public final class LocalPushOpenedEvent implements AnalyticsEvent2 {
    public final String text;
    public final int number;

    public LocalPushOpenedEvent(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
