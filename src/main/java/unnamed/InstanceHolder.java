/*
 * Stateless AnalyticsEvent2 shared through a single INSTANCE, with no members of its own.
 */
package unnamed;

public final class InstanceHolder implements AnalyticsEvent2 {
   public static final InstanceHolder INSTANCE = new InstanceHolder();
}
