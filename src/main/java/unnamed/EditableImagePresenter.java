package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its callers (EffectPipelineFactory cases 133 to 135: this class, EditableFramePresenter and
 * EditableLayerPresenter, which take the same arguments); its view and the edit it draws stand nowhere, so it hands
 * no view and the photo passes through unchanged.
 */
public class EditableImagePresenter extends PassThroughPresenter {
    /** The billing state as the factory passes it (unpaid unless the caller says otherwise). */
    public final boolean isEditable;

    public EditableImagePresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            StringResources strings, CropScope cropScope, ResourceHolder3 dispatchers, ImageFetchOperation imageFetch,
            boolean isEditable, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 tracker) {
        super(mediaView, editSession);
        this.isEditable = isEditable;
    }
}
