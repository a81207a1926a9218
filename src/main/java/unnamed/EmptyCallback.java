/*
 * Stateless singleton implementation of AnalyticsEvent2 that adds nothing.
 */
package unnamed;

public final class EmptyCallback implements AnalyticsEvent2 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

}
