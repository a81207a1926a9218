/*
 * Analytics event whose name field is always the string default.
 */
package unnamed;

public final class DefaultNamed implements AnalyticsEvent2 {
   public final String name;

   public DefaultNamed() {
      this.name = "default";
   }
}
