/*
 * Stateless AnalyticsEvent2 implementation exposed as one shared, eagerly created instance.
 */
package unnamed;

public final class FallbackKey implements AnalyticsEvent2 {

    public static final FallbackKey instance;

    static {
        instance = new FallbackKey();
    }

}
