/*
 * Exposes one shared AnalyticsEvent2 instance that holds no state.
 */
package unnamed;

public final class DefaultInstance4 implements AnalyticsEvent2 {
  public static final DefaultInstance4 INSTANCE = new DefaultInstance4();
}
