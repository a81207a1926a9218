/*
 * Zero-argument Kotlin function object that, when invoked with its flag set, removes one key from
 * the owner's cache store and returns Unit in either case.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheEvictionAction extends Lambda implements Function0 {
    public final boolean $removeOnInvoke;
    public final CacheOwner this$0;
    public final String $cacheKey;

    public CacheEvictionAction(boolean bl, CacheOwner cacheOwner, String string) {
        super(0);
        this.$removeOnInvoke = bl;
        this.this$0 = cacheOwner;
        this.$cacheKey = string;
    }

    @Override
    public final Object invoke() {
        if (this.$removeOnInvoke) {
            CacheOwner cacheOwner = this.this$0;
            String string = this.$cacheKey;
            CacheStore cacheStore = cacheOwner.cacheStore;
            // Removal runs under the store's lock, so it is serialized with any other code that
            // synchronizes on that same lock.
            synchronized (cacheStore.lock) {
                cacheStore.entries.remove(string);
            }
        }
        return Unit.INSTANCE;
    }
}
