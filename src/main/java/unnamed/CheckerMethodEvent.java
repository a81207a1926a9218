package unnamed;

/** Analytics4 logs "checker_method" for this marker; status is the native library's check value (ImageLib.check()), tracked on the mask-processing failure paths. */
public final class CheckerMethodEvent implements AnalyticsEvent2 {
    public final int status;

    public CheckerMethodEvent(int status) {
        this.status = status;
    }
}
