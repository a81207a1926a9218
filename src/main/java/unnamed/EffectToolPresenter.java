/*
 * Presents a tool that shows the given bitmap in a BitmapTransitionView and renders nothing of its
 * own. attachView builds the view and hands it to the caller's callback, onDismissRequested
 * detaches it and then runs the dismissal callback, and createState derives the state from the
 * EditSession's feature, title and icon. view stays null until attachView runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (EffectPipelineFactory cases 5, 6, 99, 112, 114-124 and 152, BitmapTransitionView,
 * FaceToolPanel2): the tool whose view is BitmapTransitionView; the effect it draws stands nowhere, so the photo passes
 * through unchanged.
 */
public final class EffectToolPresenter extends BaseTool {
    public final Context context;
    public final MediaEditView mediaView;
    public final Bitmap bitmap;
    public BitmapTransitionView view;

    /**
     * Stores the context, media view and bitmap that attachView needs; the session goes to
     * BaseTool through super.
     */
    public EffectToolPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, DownloadableFontInitializer filterTable, StringResources strings,
            CropScope cropScope, ResourceHolder3 dispatchers, boolean isEditable, AnalyticsTracker3 analyticsCollector,
            AnalyticsTracker2 tracker, int variant) {
        super(mediaView, editSession);
        this.context = context;
        this.mediaView = mediaView;
        this.bitmap = bitmap;
    }

    /** The fetch-first form EffectPipelineFactory cases 112 and 114-123 call. */
    public EffectToolPresenter(Context context, EditSession editSession, MediaEditView mediaView, ImageFetchOperation imageFetch,
            Bitmap bitmap, DownloadableFontInitializer filterTable, StringResources strings, CropScope cropScope,
            ResourceHolder3 dispatchers, boolean isEditable, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 tracker,
            int variant) {
        // Reorders the image fetch and bitmap arguments into the first constructor's order, so
        // both forms build the same presenter.
        this(context, editSession, mediaView, bitmap, imageFetch, filterTable, strings, cropScope, dispatchers, isEditable,
                analyticsCollector, tracker, variant);
    }

    /** The form without a CropScope and variant, EffectPipelineFactory case 124. */
    public EffectToolPresenter(Context context, EditSession editSession, MediaEditView mediaView, Bitmap bitmap,
            ImageFetchOperation imageFetch, DownloadableFontInitializer filterTable, StringResources strings,
            ResourceHolder3 dispatchers, boolean isEditable, AnalyticsTracker3 analyticsCollector, AnalyticsTracker2 tracker) {
        super(mediaView, editSession);
        this.context = context;
        this.mediaView = mediaView;
        this.bitmap = bitmap;
    }

    @Override
    public void attachView(Function1 callback) {
        // currentState() is read once here, so the view starts from the state at attach time;
        // calling attachView again replaces view with a new instance.
        view = new BitmapTransitionView(context, mediaView, bitmap, this, currentState());
        callback.invoke(view);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public Object createRenderState(Continuation continuation) {
        // Returns at once with UnitSpec.INSTANCE, so there is no render state to suspend on.
        return UnitSpec.INSTANCE;
    }

    @Override
    public void onDismissRequested(Function0 callback) {
        // Both null checks let dismissal run before attachView or after the view lost its parent;
        // the callback runs in every case.
        if (view != null && view.parentView != null) {
            view.parentView.removeView(view.view);
        }
        callback.invoke();
    }

    @Override
    public ToolState createState() {
        // The cast throws ClassCastException if BaseTool's session is not an EditSession.
        EditSession editSession = (EditSession) session;
        return ToolBuilder.create(editSession.feature, editSession.feature, editSession.title, editSession.iconRes);
    }
}
