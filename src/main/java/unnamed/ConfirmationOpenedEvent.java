package unnamed;

/** Analytics4 logs "confirmation_screen_opened" for this marker. */
public final class ConfirmationOpenedEvent implements AnalyticsEvent2 {
    public static final ConfirmationOpenedEvent INSTANCE = new ConfirmationOpenedEvent();
}
