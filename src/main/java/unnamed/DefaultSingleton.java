/*
 * Stateless AnalyticsEvent2 with one shared instance in INSTANCE.
 */
package unnamed;

public final class DefaultSingleton implements AnalyticsEvent2 {
   public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
