package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (EffectPipelineFactory cases 155, 165): a layer catalog tool, with or without the face
 * rect; its view and the edit it draws stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class LayerCatalogPresenter extends BasePresenter {
    public LayerCatalogPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, Analytics analytics,
            DownloadableFontInitializer filterTable, ToolTipCatalog layerSettings,
            AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker) {
        super(mediaView, editSession);
    }

    public LayerCatalogPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, Analytics analytics,
            DownloadableFontInitializer filterTable, FaceRect faceRect, ToolTipCatalog layerSettings,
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
