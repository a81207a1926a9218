/*
 * A stateless AnalyticsEvent2 shared through the single INSTANCE constant.
 */
package unnamed;

public final class DefaultInstance2 implements AnalyticsEvent2 {

	public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
