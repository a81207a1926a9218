/*
 * Shared singleton implementing AnalyticsEvent2; it declares no members of its own.
 */
package unnamed;

public final class NoOpHolder implements AnalyticsEvent2 {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
