package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EffectPipelineFactory case 125): a segment overlay tool; its view and the edit it draws
 * stand nowhere, so it hands no view and the photo passes through unchanged.
 */
public final class SegmentOverlayPresenter extends BasePresenter {
    public SegmentOverlayPresenter(Context context, EditSession editSession, MediaEditView mediaView,
            ImageFetchOperation imageFetch, Bitmap bitmap, DownloadableFontInitializer filterTable,
            StringResources strings, ResourceHolder3 dispatchers, SegmentationFetchOperation segmentation) {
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
