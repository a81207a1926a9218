/*
 * Runs one photo editing tool inside the editor. The constructor builds the tool item with a
 * single control. attachView launches the setup coroutine and keeps its Job, and refreshView and
 * setLoading drive the view. createRenderState or onDismissRequested ends the session, and both
 * cancel that Job first so setup work does not continue after the tool closes. The view field must
 * be set before refreshView, setLoading or the dismiss path runs, or they throw. hasResult links
 * the two endings: once a result has been produced, the dismiss path sends no cancel event.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautify.VulkanImageProcessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class BootyBeautyPresenter extends BasePresenter implements kotlinx.coroutines.CoroutineScope {
    public final boolean isDemo;
    public final ToolBuilder toolItem;
    public final AnalyticsTracker2 analytics;
    /**
     * Set by createRenderState. onDismissRequested sends its cancel event only while this is still
     * false.
     */
    public boolean hasResult;
    public VulkanImageProcessor imageProcessor;
    public boolean isCancelled;
    public final HashSet activeTools;
    /**
     * Used in preference to baseBitmap when the result is built. onDismissRequested sets it back
     * to null.
     */
    public Bitmap editedBitmap;
    public Bitmap baseBitmap;
    /** Nothing in the tree sets it; read by SuspendTaskContinuation 11, which falls back to originalBitmap when it gives no bitmap. */
    public kotlinx.coroutines.Deferred<Bitmap> bitmapSource;
    public boolean ready;
    public boolean isProcessing;
    /**
     * Recorded in refreshView and used by createRenderState to report how long the tool was open.
     */
    public long startTime;
    public BootyTool view;
    /**
     * Both stacks are emptied on dismiss, and the view's undo and redo state is reset to 0 and 0
     * to match.
     */
    public final Stack undoStack;
    public final Stack redoStack;
    public final Bitmap originalBitmap;
    public float offsetX;
    public float offsetY;
    public float scale;
    public float intensity;
    public float lastTouchX;
    public float lastTouchY;
    // Nothing in the tree sets it; MultiRoleWrapper's updateSlider reads it for the undo entry's
    // negated zoom and its pivot.
    public float lastZoom;
    public MutableRect previewSource;
    public final ResourceHolder3 toolModelHolder;
    public final ImageFetchOperation toolConfig;
    public final Context context;
    // The attach job; createRenderState and onDismissRequested cancel it.
    public kotlinx.coroutines.Job job;

    public BootyBeautyPresenter(Context context, EditSession session, MediaEditView toolFragment, Bitmap bitmap, StringResources stringResources, CropScope toolRenderer, ResourceHolder3 toolModelHolder, ImageFetchOperation toolConfig, boolean isDemo, AnalyticsTracker3 analyticsTracker, AnalyticsTracker2 analytics) {
        super(toolFragment, session);
        GlHelper.requireAll(context, session, bitmap, toolRenderer, toolModelHolder);
        // getClass on each tracker makes a null argument fail at once with a NullPointerException.
        analyticsTracker.getClass();
        analytics.getClass();
        this.context = context;
        this.originalBitmap = bitmap;
        this.toolModelHolder = toolModelHolder;
        this.toolConfig = toolConfig;
        this.isDemo = isDemo;
        this.analytics = analytics;
        String label = stringResources.getString(StringResources2.label_beauty_tool_booty);
        int iconRes = DrawableRes2.ic_hips;
        FeatureType featureType = session.feature;
        ToolBuilder item = ToolBuilder.create(featureType, featureType, label, iconRes);
        item.addControls(new ControlParams("", "", -50, 0, 50, 0));
        this.toolItem = item;
        this.undoStack = new Stack();
        this.redoStack = new Stack();
        this.ready = true;
        this.activeTools = new HashSet();
    }

    @Override
    public final ToolState createState() {
        throw null;
    }

    @Override
    public final void attachView(kotlin.jvm.functions.Function1 toolSelectedLambda) {
        ((MediaEditView) host).finish();
        // The coroutine runs in this presenter's scope, whose context comes from the tool model
        // holder's scheduler. The host is finished before the coroutine starts.
        job = CoroutineLauncher2.launch(this, null, null, new SuspendTaskContinuation(this, toolSelectedLambda, null, 11), 3);
    }

    @Override
    public final void refreshView() {
        this.startTime = System.currentTimeMillis();
        ((MediaEditView) host).setButtonEnabled(this.isDemo);
        BootyTool bootyTool = this.view;
        if (bootyTool != null) {
            ViewUtils2.doOnLayout(bootyTool, new ViewLayoutAction(this, 0), 1);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher scheduler = this.toolModelHolder.scheduler;
        return scheduler.plus(scheduler);
    }

    public final void setLoading(boolean loading) {
        // true fades the controls container out and false fades it back in. Both branches throw if
        // the view is not set.
        if (loading) {
            BootyTool bootyTool2 = this.view;
            if (bootyTool2 != null) {
                KeyPolicy keyPolicy = new KeyPolicy(7);
                ViewAnimations.fadeOut(bootyTool2.getBinding().controlsContainer, 0.0F, 0L, null, new ViewActionFunction(10, keyPolicy), 15);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        BootyTool bootyTool3 = this.view;
        if (bootyTool3 != null) {
            ViewAnimations.fadeIn(bootyTool3.getBinding().controlsContainer, 0.0f, 0L, null, null, 31);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final Object createRenderState(Continuation continuation) {
        kotlinx.coroutines.Job runningJob = (kotlinx.coroutines.Job) this.job;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        // With no view there is nothing to render, so the marker is returned once the Job has been
        // cancelled.
        if (this.view == null) {
            return EmptyMarker3.INSTANCE;
        }
        if (!this.ready) {
            this.ready = true;
        }
        // The edited bitmap takes priority over the base one. If both are null, the getClass call
        // below throws.
        Bitmap bitmap = this.editedBitmap;
        if (bitmap == null) {
            bitmap = this.baseBitmap;
        }
        bitmap.getClass();
        // The result gets a mutable ARGB_8888 copy, so later changes to the presenter's bitmaps do
        // not reach the returned preview.
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.hasResult = true;
        // The duration is now minus startTime. A refresh at 10000 ms and an apply at 13500 ms
        // report 3500.
        this.analytics.dispatchEvent(new InstrumentAppliedEvent(EditorType.PHOTO, System.currentTimeMillis() - this.startTime, false, 0, EventFactory.clipInfoFor((EditSession) this.session), -1, Boolean.FALSE, Boolean.FALSE, true, null, 1536));
        bitmapCopy.getClass();
        return new PreviewShownResult(bitmapCopy, this.toolConfig, new GarmerixFixRender(0, bitmapCopy), null, SegmentationLayer.values(), null, 232);
    }

    @Override
    public final void onDismissRequested(Function0 function0) {
        kotlinx.coroutines.Job runningJob = (kotlinx.coroutines.Job) this.job;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        // Without a view the request is dropped, and function0 is never called.
        if (this.view != null) {
            this.isCancelled = true;
            VulkanImageProcessor vulkanImageProcessor = this.imageProcessor;
            if (vulkanImageProcessor != null) {
                vulkanImageProcessor.release();
            }
            // Edits and history are discarded before the cancel event and the dismiss callback.
            this.editedBitmap = null;
            this.undoStack.clear();
            this.redoStack.clear();
            BootyTool bootyTool = this.view;
            if (bootyTool != null) {
                bootyTool.updateUndoRedo(0, 0);
                if (!this.hasResult) {
                    EditorType editorType = EditorType.PHOTO;
                    this.analytics.dispatchEvent(new CancelEvent(editorType, EventFactory.clipInfoFor((EditSession) this.session), ActionType.CANCEL, true, false));
                }
                BaseViewController toolView = this.view;
                if (toolView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // function0 is not called here. It is wrapped and given to the view to run when
                // the view dismisses.
                toolView.setOnDismiss(new ActionThunk(12, function0));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
