package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

/**
 * Written from its caller (EffectPipelineFactory case 89): a presenter of the body family that takes a second
 * context; its view and the edit it draws stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class DualContextCompositePresenter extends PassThroughPresenter {
    public DualContextCompositePresenter(Context context, Context secondContext, EditSession editSession,
            MediaEditView mediaView, Bitmap bitmap, FaceRect faceRect, ImageFetchOperation imageFetch,
            StringResources strings, CropScope cropScope, ResourceHolder3 dispatchers, BitmapProcessor4 processor,
            ToolTipCatalog layerSettings, AnalyticsTracker2 eventTracker, boolean isEditable, ColorPalette palette,
            ConfigHolder3 localConfig, InferenceRunnerFactory inference, PrefsStore prefs, Gender gender,
            MonetizationRepository monetization, ToolCatalog bodyOptions, BitmapCache presetConfig,
            JsonParser3 requestOptions, ScopedFeatureGate featureGate, ConfigHolder3 parameterStore,
            EventBus eventBus, LifecycleOwner lifecycle, ActionController actionController) {
        super(mediaView, editSession);
    }
}
