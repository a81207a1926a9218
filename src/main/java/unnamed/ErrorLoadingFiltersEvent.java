package unnamed;

/** Analytics4 logs "error_occured_while_loading_filters" for this marker. */
public final class ErrorLoadingFiltersEvent implements AnalyticsEvent2 {
    public static final ErrorLoadingFiltersEvent INSTANCE = new ErrorLoadingFiltersEvent();
}
