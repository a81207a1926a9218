/*
 * Stateless AnalyticsEvent2 singleton, created once in the static initializer and shared through
 * INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder implements AnalyticsEvent2 {

    public static final DefaultInstanceHolder INSTANCE;

    static {
        DefaultInstanceHolder defaultInstanceHolder = new DefaultInstanceHolder();
        INSTANCE = defaultInstanceHolder;
    }
}
