/*
 * A BaseTool that draws nothing of its own: attachView hands null, refreshView does nothing and
 * createRenderState returns UnitSpec.INSTANCE. Of the constructor's many arguments, only the media
 * view, the session and the layer mask source are used. Dismissal frees the mask source's
 * allocations, and createState describes one slider from the session's feature, title and icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EffectPipelineFactory case 50): a slider tool of the face slider family; its panel and
 * the edit it draws stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class RegionSliderTool extends BaseTool {
    public final LayerMaskSource layerSource;

    public RegionSliderTool(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap, FaceRect faceRect,
            ImageFetchOperation imageFetch, StringResources strings, CropScope cropScope, ResourceHolder3 dispatchers,
            BitmapProcessor4 processor, LayerMaskSource layerSource, ToolTipCatalog layerSettings, AnalyticsTracker2 eventTracker,
            boolean showcase, ActionController actionController, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 performanceTracker) {
        super(mediaView, editSession);
        this.layerSource = layerSource;
    }

    @Override
    public void attachView(Function1 callback) {
        // The callback still runs, with null as its view, so callers waiting on it are not left
        // hanging.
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
        // Release comes first, so the mask source holds no allocations by the time the callback
        // runs.
        layerSource.releaseAllocations();
        callback.invoke();
    }

    @Override
    public ToolState createState() {
        // The feature fills both of ToolBuilder.create's first two arguments.
        EditSession editSession = (EditSession) session;
        ToolBuilder builder = ToolBuilder.create(editSession.feature, editSession.feature, editSession.title, editSession.iconRes);
        // A single control with empty strings and the values -50, 0, 50, 0, a span centred on
        // zero.
        builder.addControls(new ControlParams("", "", -50, 0, 50, 0));
        return builder;
    }
}
