package unnamed;

/**
 * Local push notification number was shown.
 */
public final class LocalPushShowedEvent implements AnalyticsEvent2 {
    public final int number;

    public LocalPushShowedEvent(int number) {
        this.number = number;
    }
}
