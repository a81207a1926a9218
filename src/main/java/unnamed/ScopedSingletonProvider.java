/*
 * Wraps a provider so the first value it returns is cached and reused, using double-checked
 * locking over volatile fields. wrap returns a provider that is already scoped unchanged. For any
 * other provider it seeds the cache with the UNINITIALIZED marker and stores the delegate. get
 * calls the delegate under the lock on first use and then drops the delegate.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedSingletonProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object cachedValue;

    @Override
    public final Object get() {
        Object result;
        final Object current = this.cachedValue;
        final Object uninitialized = ScopedSingletonProvider.UNINITIALIZED;
        if (current == uninitialized) {
            synchronized (this) {
                result = this.cachedValue;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // The lock is reentrant, so a recursive get made from inside delegate.get may
                    // already have stored a value. The same instance is accepted, and a different
                    // one throws.
                    Object existing = this.cachedValue;
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = result;
                    // Dropping the delegate lets it be garbage collected. Later calls are served
                    // from the cache.
                    this.delegate = null;
                }
            }
            return result;
        }
        return current;
    }

    public static Provider wrap(Provider provider) {
        if (provider instanceof ScopedSingletonProvider) {
            return provider;
        }
        ScopedSingletonProvider provider2 = new ScopedSingletonProvider();
        provider2.cachedValue = UNINITIALIZED;
        provider2.delegate = provider;
        return provider2;
    }
}
