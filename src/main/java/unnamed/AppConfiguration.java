/*
 * Holds the camera flow, fixed at NON_REALTIME. equals, hashCode and toString use that constant
 * instead of the field, so any two AppConfiguration instances are equal and share one hash.
 */
package unnamed;

public final class AppConfiguration {
    /** The camera flow; live widgets show only in REALTIME. */
    public final RealtimeMode currentFlow = RealtimeMode.NON_REALTIME;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfiguration)) {
            return false;
        }
        RealtimeMode realtimeMode = RealtimeMode.NON_REALTIME;
        return true;
    }

    @Override
    public final int hashCode() {
        return RealtimeMode.NON_REALTIME.hashCode();
    }

    @Override
    public final String toString() {
        return "AppConfiguration(currentFlow=" + RealtimeMode.NON_REALTIME + ")";
    }
}
