package unnamed;

import android.content.Context;

/**
 * What a face-pipeline owner hands its pipelines (BeautificationPipeline reads context): built by
 * ServiceFactory2 (MattePresenter), ComponentFactory (AvatarBuilder), ProviderFactory2
 * (MaskModelLoader) and LazyProvider (MaskLoadingViewModel), each from its own config store,
 * processing service, itself and message sink, which differ in type between them. variant is 1 or 0 (the owners' two kinds).
 */
public final class ProviderImpl {
    public final Context context;
    public final Object store;
    public final Object service;
    public final Object owner;
    public final Object sink;
    public final int variant;

    public ProviderImpl(Context context, Object store, Object service, Object owner, Object sink, int variant) {
        this.context = context;
        this.store = store;
        this.service = service;
        this.owner = owner;
        this.sink = sink;
        this.variant = variant;
    }
}
