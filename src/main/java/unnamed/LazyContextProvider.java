package unnamed;

import android.content.Context;

public final class LazyContextProvider {
    public final LazyValue2 lazyProvider;

    public LazyContextProvider(final Context context) {
        context.getClass();
        this.lazyProvider = LazyFactory.create(new ContextFactoryFunction(context, 3));
    }

}
