package unnamed;

import android.content.Context;

/**
 * ProviderImpl's cached twin: what an owner hands the pipelines that read earlier results from a
 * cache (BeautificationPipelineFactory reads context). Built by ComponentFactory (AvatarBuilder),
 * ProviderFactory2 (MaskModelLoader, without an owner) and LazyProvider (MaskLoadingViewModel),
 * each from its config store, cache and itself, which differ in type between them. defaults is the
 * Kotlin default-arguments mask (8, or 24).
 */
public final class CacheProvider {
    public final Context context;
    public final Object store;
    public final Object cache;
    public final Object owner;

    public CacheProvider(Context context, Object store, Object cache, Object owner, int defaults) {
        this.context = context;
        this.store = store;
        this.cache = cache;
        this.owner = owner;
    }
}
