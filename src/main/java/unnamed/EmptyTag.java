/*
 * An AnalyticsEventSink implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyTag implements AnalyticsEventSink {
}
