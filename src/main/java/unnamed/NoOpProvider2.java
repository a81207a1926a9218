/*
 * AnalyticsEvent2 with no state of its own, shared through one instance.
 */
package unnamed;

public final class NoOpProvider2 implements AnalyticsEvent2 {

    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();
}
