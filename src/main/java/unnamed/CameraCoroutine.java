/*
 * Runs one of several short coroutine bodies chosen by kind, over an owner and an optional
 * argument. create copies owner, arg and kind into a new instance bound to the given continuation,
 * and invoke does that and then starts invokeSuspend with Unit. Kinds 1, 2, 25 and 11 only rethrow
 * a failed result; kind 10 loads a bitmap and updates the presenter's view; kind 13 replaces the
 * presenter's pending mask job.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Written from its callers (SortedEventCoroutine 18: kinds 1/2, RecordingUiAction 4: 25, FilterResult 7: 11, BeautyProcessCallback 1/2: 13/10). */
public final class CameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object arg;
    /**
     * Resume point for kind 10: 0 before the bitmap load, 1 once it is under way, so a resumed
     * call takes the bitmap from obj.
     */
    public int label;

    /**
     * Leaves arg null, for the kinds that use only the owner.
     */
    public CameraCoroutine(Object owner, Continuation continuation, int kind) {
        this(owner, null, continuation, kind);
    }

    public CameraCoroutine(Object owner, Object arg, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start, so label begins at 0 again.
        return new CameraCoroutine(this.owner, this.arg, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 1:
            case 2:
                // Launched after a new camera preview view is set up, 1 in photo mode and 2 in video mode; no file shows the step.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 25:
                // Launched once a recording has started; no file shows the step.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 11:
                // Launched after the share subscription warning; no file shows the step, so the save stays closed.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 10: {
                BeautyEditorPresenter presenter = (BeautyEditorPresenter) this.owner;
                String url = (String) this.arg;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // loadBitmap runs on the config dispatcher; if withContext suspends,
                    // COROUTINE_SUSPENDED goes back to the caller and invokeSuspend runs again
                    // with the result.
                    obj = BuildersKt.withContext(presenter.dispatchers.config,
                            (Function2<CoroutineScope, Continuation<? super Bitmap>, Object>) (scope, completion) -> ImageLoading.loadBitmap(presenter.appContext, url, true), this);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                } else {
                    // Resumed call: a failed load is rethrown here, otherwise obj is the bitmap.
                    ResultKt.throwOnFailure(obj);
                }
                Bitmap bitmap = (Bitmap) obj;
                LamaToolView view = presenter.view;
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The panel is reset before the null check, so a failed load also leaves it reset.
                LamaToolView.resetPanel(view);
                // No bitmap: previewBitmap keeps its old value and only the overlay is shown.
                if (bitmap == null) {
                    view.setOverlayVisible(true);
                    return Unit.INSTANCE;
                }
                presenter.previewBitmap = bitmap;
                view.onResultReady(1.0f, bitmap, false);
                view.hidePreviewViews();
                view.getBinding().saveButton.setEnabled(false);
                view.setOverlayVisible(true);
                return Unit.INSTANCE;
            }
            case 13: {
                // The mask's model is downloaded: its processing starts as in BeautyProcessCallback 0.
                ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter presenter = (BeautyEditorPresenter) this.owner;
                Job pendingJob = presenter.pendingJob;
                // The earlier job is cancelled first, so its processing does not run on beside the
                // new one.
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                presenter.pendingJob = MaskProcessingCoroutine.launch(presenter, (BaseMask) this.arg);
                return Unit.INSTANCE;
            }
            default:
                // Any kind not handled above fails at once.
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
