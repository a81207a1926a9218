package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that pushes a view update built from the captured presenter, animation, request
 * and callbacks.
 */
public final class ViewUpdateSuspendLambda extends SuspendBlock implements Function2 {
    public final FaceResizePresenter this$0;
    public final EffectStepBase $animate;
    public final boolean $resetValues;
    public final MaskRequest $r;
    public final Object $failureCallback;
    public final JobHolder $successCallback;

    public ViewUpdateSuspendLambda(FaceResizePresenter faceResizePresenter, EffectStepBase effectStepBase, boolean z, MaskRequest maskRequest, Object obj, JobHolder jobHolder, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = faceResizePresenter;
        this.$animate = effectStepBase;
        this.$resetValues = z;
        this.$r = maskRequest;
        this.$failureCallback = obj;
        this.$successCallback = jobHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance with the same captured values, then runs it with Unit
        // as the resume value.
        return ((ViewUpdateSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ViewUpdateSuspendLambda(this.this$0, this.$animate, this.$resetValues, this.$r, this.$failureCallback, this.$successCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
        ResultGuard.throwOnFailure(obj);
        FaceResizePresenter faceResizePresenter = this.this$0;
        ViewHolderState faceResizeView = faceResizePresenter.view;
        // The presenter's view must be set first, otherwise this throws before any update.
        if (faceResizeView == null) {
            LateinitGuard.throwUninitialized("view");
            throw null;
        }
        // Passes false as the first argument and hands every captured value to a ViewUpdateAction.
        faceResizeView.update(false, new ViewUpdateAction(this.$animate, faceResizePresenter, this.$resetValues, this.$r, this.$failureCallback, this.$successCallback));
        return Unit.INSTANCE;
    }
}
