package unnamed;

import android.content.Context;
import android.graphics.RectF;

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl;
import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing;

/**
 * What a face-pipeline owner hands its pipelines (BeautificationPipeline reads context): built by
 * ServiceFactory2 (MattePresenter), ComponentFactory (AvatarBuilder), ProviderFactory2
 * (MaskModelLoader) and LazyProvider (MaskLoadingViewModel), each from its own config store,
 * processing service, itself and message sink, which differ in type between them. variant is 1 or 0 (the owners' two kinds).
 */
public final class ProviderImpl implements Invoker {
    public final Context context;
    public final Object store;
    public final Object service;
    public final Object owner;
    public final Object sink;
    public final int variant;
    // Nothing in the tree sets these; read by apply for BeautificationPipeline's
    // simple-mode and post-scale slots.
    public boolean isSimpleMode;
    public float extraScale;

    public ProviderImpl(Context context, Object store, Object service, Object owner, Object sink, int variant) {
        this.context = context;
        this.store = store;
        this.service = service;
        this.owner = owner;
        this.sink = sink;
        this.variant = variant;
    }

    /**
     * The mask engine of MaskModelLoader.applyMask, MattePresenter, HairColorPresenter and
     * MaskLoadingViewModel: a BeautificationPipeline for the mask, named and addressed by the spec
     * its caller hands (MaskParams, LipMaskParams, LocalMaskParams, RemoteMaskSpec, RemoteArtSpec).
     */
    @Override
    public ScreenController apply(BaseMask mask, Object argument) {
        String name;
        ModelUrl url;
        String cachedUrl = null;
        boolean isMale = false;
        RectF faceBox = null;
        MaskProcessing maskProcessing = null;
        if (argument instanceof MaskParams) {
            MaskParams params = (MaskParams) argument;
            name = params.getName();
            url = params.getUrl();
            cachedUrl = params.getCachedUrl();
            isMale = params.isMale();
            faceBox = params.getShouldDetectFace();
            maskProcessing = params.getMaskProcessing();
        } else if (argument instanceof LipMaskParams) {
            LipMaskParams params = (LipMaskParams) argument;
            name = params.getName();
            url = params.getUrl();
            cachedUrl = params.getCachedUrl();
            isMale = params.isMale();
            faceBox = params.getShouldDetectFace();
        } else if (argument instanceof LocalMaskParams) {
            LocalMaskParams params = (LocalMaskParams) argument;
            name = params.getName();
            url = params.getUrl();
            cachedUrl = params.getCachedUrl();
            isMale = params.isMale();
            faceBox = params.getShouldDetectFace();
        } else if (argument instanceof RemoteMaskSpec) {
            name = ((RemoteMaskSpec) argument).name;
            url = ((RemoteMaskSpec) argument).url;
        } else {
            name = ((RemoteArtSpec) argument).name;
            url = ((RemoteArtSpec) argument).url;
        }
        CropType cropType = mask instanceof FullCropMask ? ((FullCropMask) mask).cropType
                : mask instanceof AlignedMask ? ((AlignedMask) mask).cropType : null;
        // Owners that hear no pipeline events (AvatarBuilder, MaskLoadingViewModel) get the empty sink.
        AnalyticsEventSink analytics = owner instanceof AnalyticsEventSink ? (AnalyticsEventSink) owner : new EmptyTag();
        // The pipeline's remote step reports under the model name, starts from the cached photo id
        // and sends is_male (RemoteProcessingOperation's cacheKey, style and useCache); each
        // pipeline gets its own detector, as DependencyFactory 13 builds one per operation.
        return new BeautificationPipeline(this, analytics, (MessageSink) sink, new FaceDetectorHolder(),
                (ColorPalette) service, name, url, isMale, cachedUrl, faceBox, mask.getScale(), mask.getBlend(),
                cropType, isSimpleMode, maskProcessing, null, extraScale);
    }
}
