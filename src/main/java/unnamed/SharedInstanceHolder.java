/*
 * Stateless AnalyticsEvent2 implementation shared through one INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder
        implements AnalyticsEvent2 {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
