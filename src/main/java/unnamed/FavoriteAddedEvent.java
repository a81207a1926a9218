package unnamed;

/** Analytics4 logs "ab_test_save_after_instrument_started" for this marker. */
public final class FavoriteAddedEvent implements AnalyticsEvent2 {
    public final boolean state;

    public FavoriteAddedEvent(boolean state) {
        this.state = state;
    }
}
