/*
 * Shared singleton AnalyticsEvent2 implementation declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpProvider implements       AnalyticsEvent2 {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

}
