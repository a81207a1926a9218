package unnamed;

import kotlin.Lazy;
import android.content.Context;

public final class LazyContextProvider {
    public final Lazy lazyProvider;

    public LazyContextProvider(final Context context) {
        context.getClass();
        this.lazyProvider = LazyFactory.create(new ContextFactoryFunction(context, 3));
    }

}
