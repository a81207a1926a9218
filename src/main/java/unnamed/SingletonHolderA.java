/*
 * Stateless AnalyticsEvent2 with one shared INSTANCE and no members of its own.
 */
package unnamed;

public final class SingletonHolderA implements AnalyticsEvent2 {
    public static final SingletonHolderA INSTANCE = new SingletonHolderA();
}
