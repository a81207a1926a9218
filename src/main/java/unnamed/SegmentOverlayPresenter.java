package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Written from its caller (EffectPipelineFactory case 125): a segment overlay tool; its view and the edit it draws
 * stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class SegmentOverlayPresenter extends PassThroughPresenter {
    public SegmentOverlayPresenter(Context context, EditSession editSession, MediaEditView mediaView,
            ImageFetchOperation imageFetch, Bitmap bitmap, DownloadableFontInitializer filterTable,
            StringResources strings, ResourceHolder3 dispatchers, SegmentationFetchOperation segmentation) {
        super(mediaView, editSession);
    }
}
