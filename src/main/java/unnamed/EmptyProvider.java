/*
 * A stateless AnalyticsEvent2 with no members, shared through INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements AnalyticsEvent2 {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
