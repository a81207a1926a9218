/*
 * Pairs a name with a category. In mask, bit value 1 replaces the passed name with null and bit
 * value 2 replaces the category with "default", so mask 3 gives (null, "default").
 */
package unnamed;

public final class DefaultedKey implements AnalyticsEvent2 {
   public final String name;
   public final String category;

   public DefaultedKey(String name, String category, int mask) {
      if ((mask & 1) != 0) {
         name = null;
      }

      if ((mask & 2) != 0) {
         category = "default";
      }

      this.name = name;
      this.category = category;
   }
}
