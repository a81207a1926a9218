/*
 * A stateless AnalyticsEvent2 shared through its single INSTANCE field.
 */
package unnamed;

public final class DefaultProvider2 implements AnalyticsEvent2 {

    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
