package unnamed;

/**
 * Stand-in for the Time value of a newer firebase-sessions release than the served one: a point in time in
 * milliseconds (SessionData's backgroundTime).
 */
public final class TimeValue {
    public final long millis;

    public TimeValue(long millis) {
        this.millis = millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "Time(ms=" + millis + ")";
    }
}
