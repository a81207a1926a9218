/*
 * AnalyticsEvent2 implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyAnalyticsEvent implements AnalyticsEvent2 {
}
