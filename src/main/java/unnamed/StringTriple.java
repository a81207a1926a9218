/*
 * Analytics event value of three strings; second must be non-null, which getClass checks.
 */
package unnamed;

public final class StringTriple implements AnalyticsEvent2 {
   public final String first;
   public final String second;
   public final String third;

   public StringTriple(String first, String second, String third) {
      second.getClass();
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
