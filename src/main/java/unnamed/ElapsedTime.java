/*
 * Immutable elapsed time in milliseconds, typed as an AnalyticsEvent2.
 */
package unnamed;

public final class ElapsedTime implements AnalyticsEvent2 {
    public final long elapsedMs;

    public ElapsedTime(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
