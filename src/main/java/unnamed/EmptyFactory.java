/*
 * Singleton AnalyticsEvent2 with no members of its own.
 */
package unnamed;

public final class EmptyFactory implements AnalyticsEvent2 {
    public static final EmptyFactory INSTANCE = new EmptyFactory();
}
