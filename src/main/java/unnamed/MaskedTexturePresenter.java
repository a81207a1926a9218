package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EffectPipelineFactory case 150): a masked texture tool; its view and the edit it draws
 * stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class MaskedTexturePresenter extends BasePresenter {
    public MaskedTexturePresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            FaceRect faceRect, ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, ShapeRenderer shapeRenderer,
            TypedWrapper maskProvider, DownloadableFontInitializer filterTable,
            SegmentationFetchOperation segmentation, ToolTipCatalog layerSettings,
            AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker) {
        super(mediaView, editSession);
    }

    @Override
    public void attachView(Function1 callback) {
        callback.invoke(null);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public Object createRenderState(Continuation continuation) {
        return UnitSpec.INSTANCE;
    }

    @Override
    public void onDismissRequested(Function0 callback) {
        callback.invoke();
    }

    @Override
    public ToolState createState() {
        EditSession editSession = (EditSession) session;
        return ToolBuilder.create(editSession.feature, editSession.feature, editSession.title, editSession.iconRes);
    }
}
