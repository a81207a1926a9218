/*
 * Analytics event with no fields, exposed as a shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker4 implements AnalyticsEvent2 {
   public static final EmptyMarker4 INSTANCE = new EmptyMarker4();
}
