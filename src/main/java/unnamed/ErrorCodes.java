package unnamed;

/**
 * The error text of the cdn_request_failed event (CdnRequestReporter, CdnRequestListener). code is
 * what CdnFeatureFetcher reports a failed attempt with (the HTTP status, or the exception's simple
 * name); message is the response body or the network error's label. Written from those callers.
 * The callers only show that the two strings become the event's error text: the "code: message"
 * format is inferred, not known.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String classify(String code, String message) {
        return code + ": " + message;
    }
}
