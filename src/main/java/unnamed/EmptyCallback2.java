/*
 * Implements AnalyticsEvent2 with no fields or methods of its own.
 */
package unnamed;

public final class EmptyCallback2 implements AnalyticsEvent2 {}
