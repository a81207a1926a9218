/*
 * Shared singleton AnalyticsEvent2 implementation that adds no state or behaviour.
 */
package unnamed;

public final class DefaultProvider implements       AnalyticsEvent2 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
