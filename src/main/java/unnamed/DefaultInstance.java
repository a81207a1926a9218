/*
 * Stateless singleton of the AnalyticsEvent2 type, created once at class load.
 */
package unnamed;

public final class DefaultInstance implements AnalyticsEvent2 {
   public static final DefaultInstance INSTANCE;

   static {

      INSTANCE = new DefaultInstance();
   }
}
