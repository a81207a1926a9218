/*
 * Carries a failed request's url, code and msg as strings, stored unchanged by the constructor
 * without any checks.
 */
package unnamed;

/** Analytics4 logs "config_load_failed" for this marker. */
public final class RequestFailedEvent implements AnalyticsEvent2 {
    public final String url;
    public final String code;
    public final String msg;

    public RequestFailedEvent(String url, String code, String msg) {
        this.url = url;
        this.code = code;
        this.msg = msg;
    }
}
