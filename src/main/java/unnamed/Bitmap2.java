package unnamed;

/**
 * Static helpers EditorPresenter's mask-processing callbacks call (written from those callers;
 * the twin FaceRetouchPresenter does the same steps inline): record a step's event and build its
 * log line; file a failed step under its error key.
 */
public class Bitmap2 {
    /** Tracks event on tracker and returns the log line: prefix followed by id. */
    public static String trackAndFormat(AnalyticsTracker2 tracker, AnalyticsEvent2 event, String prefix, String id) {
        tracker.track(event);
        return prefix + id;
    }

    /** Reports a failed step to reporter under key, with message (the step's path) as the error. */
    public static void reportFailure(String message, AnalyticsSink reporter, String key, String id) {
        reporter.reportError(key, id, new Exception(message));
    }
}
