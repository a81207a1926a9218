/*
 * Stateless AnalyticsEvent2 with one shared INSTANCE and no other members.
 */
package unnamed;

public final class SingletonMarker implements AnalyticsEvent2 {
   public static final SingletonMarker INSTANCE = new SingletonMarker();
}
