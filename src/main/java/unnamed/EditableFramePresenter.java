package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EffectPipelineFactory case 134); its view and the edit it draws stand nowhere, so it hands
 * no view and the photo passes through unchanged.
 */
public final class EditableFramePresenter extends BasePresenter {
    /** The billing state as the factory passes it (unpaid unless the caller says otherwise). */
    public final boolean isEditable;

    public EditableFramePresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            StringResources strings, CropScope cropScope, ResourceHolder3 dispatchers, ImageFetchOperation imageFetch,
            boolean isEditable, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 tracker) {
        super(mediaView, editSession);
        this.isEditable = isEditable;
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
