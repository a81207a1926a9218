/*
 * A shared singleton AnalyticsEvent2 that declares no members of its own.
 */
package unnamed;

public final class NoOpDelegate implements AnalyticsEvent2 {
    public static final NoOpDelegate INSTANCE = new NoOpDelegate();
}
