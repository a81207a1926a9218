package unnamed;

/** Analytics4 logs "filter_turn_pro" for this marker. */
public final class FilterTurnProEvent implements AnalyticsEvent2 {
    public static final FilterTurnProEvent INSTANCE = new FilterTurnProEvent();
}
