/*
 * Stateless AnalyticsEvent2 implementation, shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultSettings2 implements AnalyticsEvent2 {

    public static final DefaultSettings2 INSTANCE = new DefaultSettings2();

}
