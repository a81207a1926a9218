/*
 * Event carrying a string key, which passes the fixed value 2000 to its base.
 */
package unnamed;

public final class TimeoutEvent extends TimestampedValue {

   public final String key;

   public TimeoutEvent(String key) {
      super(2000L);
      this.key = key;
   }
}
