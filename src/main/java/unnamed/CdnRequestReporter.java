/*
 * Reports a failed network request, taking URL, title, error message and an Integer code as a
 * Kotlin four-argument function. Each call tracks a RequestFailedEvent and a journey event built
 * from the URL's host and path plus a classified error. When mode is not 0, it also logs a
 * one-line summary through AppLogger. Any exception raised while reporting is swallowed, and Unit
 * is returned either way.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import android.net.Uri;

import kotlin.Unit;

public final class CdnRequestReporter implements Function4 {
    public final AnalyticsEvents tracker;
    public final int mode;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // The casts run before the try blocks, so arguments of the wrong type throw
        // ClassCastException to the caller.
        String requestUrl = (String) arg1;
        String requestTitle = (String) arg2;
        String errorMessage = (String) arg3;
        int code = ((Integer) arg4).intValue();
        if (mode == 0) {
            try {
                tracker.analytics().track(new RequestFailedEvent(requestUrl, requestTitle, errorMessage));
                Uri parsedUri = Uri.parse(requestUrl);
                String hostName = parsedUri.getHost();
                // A URL without a host, such as the relative /img/a.png, is reported with host
                // "unknown" and path /img/a.png.
                String host = hostName == null ? "unknown" : hostName;
                String path = parsedUri.getPath();
                tracker.getJourneyTracker().track(new TrackingEvent2(host,
                        path == null ? "unknown" : path, code, ErrorCodes.classify(requestTitle, errorMessage)));
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }

        try {
            tracker.analytics().track(new RequestFailedEvent(requestUrl, requestTitle, errorMessage));
            Uri parsedUri = Uri.parse(requestUrl);
            String hostName = parsedUri.getHost();
            String host = hostName == null ? "unknown" : hostName;
            String path = parsedUri.getPath();
            String pathOrUnknown = path == null ? "unknown" : path;
            tracker.getJourneyTracker().track(new TrackingEvent2(host,
                    pathOrUnknown, code, ErrorCodes.classify(requestTitle, errorMessage)));

            String logHostName = parsedUri.getHost();
            String logHost = logHostName == null ? "unknown" : logHostName;
            String logPath = parsedUri.getPath();
            // Fields are space-separated, e.g. "CdnRequestFailed: unknown /img/a.png 404 timeout".
            String message = "CdnRequestFailed: " + logHost + " " + (logPath == null ? "unknown" : logPath) + " " + code + " " + errorMessage;
            // init is called before the static logger field is read, on every logging call.
            AppLogger.init();
            AppLogger.logger.log(4, message);
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }

    /**
     * Mode 0 only tracks events; any other value also writes the log line.
     */
    public CdnRequestReporter(AnalyticsEvents tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

}
