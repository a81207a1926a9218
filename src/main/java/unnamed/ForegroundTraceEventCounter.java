/*
 * Supplies a fixed title to TraceEventCounter; also exposes a settable static instance.
 */
package unnamed;

public final class ForegroundTraceEventCounter extends TraceEventCounter {
    public static ForegroundTraceEventCounter instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
