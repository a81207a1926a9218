package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** EffectPipelineFactory case 135: the tool EditableImagePresenter stands in for, with the same arguments. */
public final class EditableLayerPresenter extends EditableImagePresenter {
    public EditableLayerPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            StringResources strings, CropScope cropScope, ResourceHolder3 dispatchers, ImageFetchOperation imageFetch,
            boolean isEditable, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 tracker) {
        super(context, editSession, mediaView, bitmap, strings, cropScope, dispatchers, imageFetch, isEditable,
                analyticsCollector, tracker);
    }
}
