/*
 * Wraps a MarkerSource so its value is made once and then returned by every get, using
 * double-checked locking on the volatile instance field.
 */
package unnamed;

public final class ScopedProvider implements MarkerSource {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile MarkerSource provider;

    /**
     * An already scoped provider is returned unchanged, so it is never wrapped twice.
     */
    public static MarkerSource of(MarkerSource provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object obj = UNINITIALIZED;
        if (value == obj) {
            synchronized (this) {
                value = this.instance;
                if (value == obj) {
                    value = this.provider.get();
                    // The inner get may re-enter this get on the same thread, since the lock is
                    // reentrant; if that stored a different value, the cycle is reported.
                    Object value2 = this.instance;
                    if (value2 != obj && value2 != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + value2 + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // The provider is dropped once its value is cached, so it is no longer kept
                    // reachable.
                    this.provider = null;
                }
            }
        }
        return value;
    }
}
