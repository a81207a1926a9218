/*
 * Provider that hands out a CachedList: the constructor wraps one fresh CachedList in a LazyValue,
 * and get returns that holder's value field.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonSupplier implements Provider {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyValue lazyValue;

    public SingletonSupplier() {
        CachedList cachedList = new CachedList();
        this.lazyValue = new LazyValue(cachedList);
    }

    @Override
    public final Object get() {
        return (CachedList) this.lazyValue.value;
    }
}
