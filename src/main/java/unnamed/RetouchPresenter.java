package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its callers (EffectPipelineFactory cases 136, 137, 166): a retouch tool in two kinds (the trailing
 * value) and a shorter form; its view and the edit it draws stand nowhere, so it hands no view and the photo passes
 * through unchanged.
 */
public final class RetouchPresenter extends PassThroughPresenter {
    public RetouchPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, ShapeRenderer shapeRenderer, DefaultConfig effectSource,
            ToolTipCatalog layerSettings, BitmapLoader2 loader, ColorPalette palette, ScopedFeatureGate featureGate,
            MaskDownloadManager maskDownloads, PrefsStore prefs, AnalyticsTracker2 eventTracker,
            Analytics analytics, ConfigHolder3 parameterStore, InferenceRunnerFactory inference, Gender gender,
            FaceRect faceRect, MonetizationRepository monetization, boolean isEditable,
            AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker, int kind) {
        super(mediaView, editSession);
    }

    public RetouchPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, AnalyticsTracker2 eventTracker, Analytics analytics,
            DownloadableFontInitializer filterTable, ScopedFeatureGate featureGate, ColorPalette palette,
            MaskDownloadManager maskDownloads, PrefsStore prefs, ConfigHolder3 parameterStore,
            InferenceRunnerFactory inference, Gender gender, FaceRect faceRect, MonetizationRepository monetization,
            boolean isEditable, ToolTipCatalog layerSettings, AnalyticsTracker3 analyticsCollector,
            AnalyticsTracker2 performanceTracker) {
        super(mediaView, editSession);
    }
}
