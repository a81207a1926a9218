package unnamed;

/**
 * Names of the editor's events that are logged with a parameter bundle (AnalyticsTracker2.logEvent).
 * Written from its one caller, SuspendActionLambda2 kind 10 (a mask is picked, its alias or name
 * goes out as "filter"); the name is the constant's own, as no file shows another.
 */
public final class EditorEvents {
    public static final String FILTER = "filter";

    private EditorEvents() {
    }
}
