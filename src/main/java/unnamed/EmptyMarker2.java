/*
 * A stateless, shared AnalyticsEvent2 with no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker2 implements AnalyticsEvent2 {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
