/*
 * Stateless coroutine-context key exposed as one shared INSTANCE for lookups.
 */
package unnamed;

public final class DefaultContextKey implements kotlin.coroutines.CoroutineContext.Key {
    public static final DefaultContextKey INSTANCE = new DefaultContextKey();
}
