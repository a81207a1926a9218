package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its caller (EffectPipelineFactory case 150): a masked texture tool; its view and the edit it draws
 * stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class MaskedTexturePresenter extends PassThroughPresenter {
    public MaskedTexturePresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            FaceRect faceRect, ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, ShapeRenderer shapeRenderer,
            TypedWrapper maskProvider, DownloadableFontInitializer filterTable,
            SegmentationFetchOperation segmentation, ToolTipCatalog layerSettings,
            AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker) {
        super(mediaView, editSession);
    }
}
