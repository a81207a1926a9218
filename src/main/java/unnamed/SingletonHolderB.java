/*
 * Stateless AnalyticsEvent2 with one shared INSTANCE and no members of its own.
 */
package unnamed;

public final class SingletonHolderB implements AnalyticsEvent2 {
    public static final SingletonHolderB INSTANCE = new SingletonHolderB();
}
