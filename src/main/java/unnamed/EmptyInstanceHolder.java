/*
 * A single shared stateless AnalyticsEvent2 value, reached through INSTANCE.
 */
package unnamed;

public final class EmptyInstanceHolder implements AnalyticsEvent2 {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
