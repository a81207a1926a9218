/*
 * Coroutine body that asks a FaceResizePresenter's view to stop showing loading and hands it a
 * ViewUpdateAction built from the six captured values. create copies every captured field into a
 * new instance bound to the given continuation. invoke creates that instance and runs its body at
 * once, so the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceResizePresenter this$0;
    public final EffectStepBase $animate;
    public final boolean $resetValues;
    public final BaseMask $r;
    public final Object $failureCallback;
    public final ValueHolder2 $successCallback;

    public ViewUpdateSuspendLambda(FaceResizePresenter faceResizePresenter, EffectStepBase effectStepBase, boolean z, BaseMask maskRequest, Object obj, ValueHolder2 jobHolder, Continuation continuation) {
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
        return ((ViewUpdateSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is passed through unchanged, so each run sees the same presenter,
        // mask request and callbacks.
        return new ViewUpdateSuspendLambda(this.this$0, this.$animate, this.$resetValues, this.$r, this.$failureCallback, this.$successCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FaceResizePresenter faceResizePresenter = this.this$0;
        ViewHolderState faceResizeView = faceResizePresenter.view;
        // A null view throws the uninitialized-property exception naming view, so the presenter's
        // view has to be set before this coroutine starts.
        if (faceResizeView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Hides the loading state that applyMask showed, then runs a ViewUpdateAction with every captured value.
        faceResizeView.showLoading(false, new ViewUpdateAction(this.$animate, faceResizePresenter, this.$resetValues, this.$r, this.$failureCallback, this.$successCallback));
        return Unit.INSTANCE;
    }
}
