package unnamed;

import android.content.Context;
import android.graphics.RectF;

import com.norrebex.gradient.photo.beautification.core.features.CropType;

/**
 * ProviderImpl's cached twin: what an owner hands the pipelines that read earlier results from a
 * cache (BeautificationPipelineFactory reads context). Built by ComponentFactory (AvatarBuilder),
 * ProviderFactory2 (MaskModelLoader, without an owner) and LazyProvider (MaskLoadingViewModel),
 * each from its config store, cache and itself, which differ in type between them. defaults is the
 * Kotlin default-arguments mask (8, or 24).
 */
public final class CacheProvider implements Invoker {
    public final Context context;
    public final Object store;
    public final Object cache;
    public final Object owner;
    // Nothing in the tree sets it; read by apply for BeautificationPipelineFactory's legacy slot.
    public boolean useLegacyPipeline;

    public CacheProvider(Context context, Object store, Object cache, Object owner, int defaults) {
        this.context = context;
        this.store = store;
        this.cache = cache;
        this.owner = owner;
    }

    /**
     * The default engine of MaskModelLoader.applyMask and MaskLoadingViewModel (masks of no remote
     * type, with the face box): the on-device pipeline, its runner from the cache's inference runners.
     */
    @Override
    public ScreenController apply(BaseMask mask, Object argument) {
        CropType cropType = mask instanceof FullImageDuoMask ? ((FullImageDuoMask) mask).cropType : null;
        // A missing scale is 1, as CropBridgeLambda takes it.
        Float scale = mask.getScale();
        return new BeautificationPipelineFactory(this, new FaceDetectorHolder(), mask,
                ((InferenceRunnerFactory) cache).createInferenceRunner(mask), (RectF) argument, mask.getBlend(),
                cropType, scale != null ? scale : 1.0f, useLegacyPipeline);
    }
}
