package unnamed;

import android.content.Context;

/**
 * The ContextProvider2 that App registers in ServiceLocator2: hands out the application context.
 */
public final class ContextProviderImpl implements ContextProvider2 {
    public final Context context;

    public ContextProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }
}
