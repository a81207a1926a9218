package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its callers (EffectPipelineFactory cases 151, 164): a catalog tool in two kinds (the trailing value);
 * its view and the edit it draws stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class CatalogPresenter extends PassThroughPresenter {
    public CatalogPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, Analytics analytics,
            DownloadableFontInitializer filterTable, ToolTipCatalog layerSettings,
            AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker, int kind) {
        super(mediaView, editSession);
    }
}
