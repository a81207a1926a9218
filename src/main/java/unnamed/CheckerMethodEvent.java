package unnamed;

/** Analytics4 logs "checker_method" for this marker. */
public final class CheckerMethodEvent implements AnalyticsEvent2 {
    public final String status;

    public CheckerMethodEvent(String status) {
        this.status = status;
    }
}
