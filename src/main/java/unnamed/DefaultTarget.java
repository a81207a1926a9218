/*
 * Stateless AnalyticsEvent2 implementation shared through one INSTANCE constant.
 */
package unnamed;

public final class DefaultTarget implements AnalyticsEvent2 {
    public static final DefaultTarget INSTANCE = new DefaultTarget();
}
