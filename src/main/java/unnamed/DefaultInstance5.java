/*
 * Stateless AnalyticsEvent2 with a single shared instance in INSTANCE.
 */
package unnamed;

public final class DefaultInstance5 implements AnalyticsEvent2 {
   public static final DefaultInstance5 INSTANCE = new DefaultInstance5();
}
