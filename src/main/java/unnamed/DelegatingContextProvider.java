/*
 * Context provider that returns whatever its wrapped ContextProvider2 returns. It also exposes a
 * static Lazy, built by LazyFactory.lazy from ProviderFactory(22).
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

public final class DelegatingContextProvider implements ContextProvider2 {
    public final ContextProvider2 delegate;

    public DelegatingContextProvider(ContextProvider2 contextProvider2) {
        this.delegate = contextProvider2;
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }
    public static final Lazy lazyDefault = LazyFactory.lazy(new ProviderFactory(22));

}
