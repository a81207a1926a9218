package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its callers (EffectPipelineFactory cases 155, 165): a layer catalog tool, with or without the face
 * rect; its view and the edit it draws stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class LayerCatalogPresenter extends PassThroughPresenter {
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
}
