/*
 * Suspending block that ProcessedImageHandler submits when processing returns no image. It hides
 * the loading indicator and then shows an error on the presenter's view, cast to MaskView. create
 * and invoke each build a fresh instance bound to the same owner and the given completion. invoke
 * runs that instance's invokeSuspend directly with Unit, so the view work happens inside that call
 * and Unit is returned.
 */
package com.norrebex.gradient.photo.peltavo.video.presenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.capture.MaskView;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norrebex.gradient.photo.peltavo.video.presenter.MaskVideoPreviewPresenter$processImage$1$1$1", f = "MaskVideoPreviewPresenter.kt", l = {}, m = "invokeSuspend")
public final class PeltaVoViewStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // The handler whose context leads to the presenter whose view gets updated.
    public final ProcessedImageHandler owner;

    public PeltaVoViewStateUpdate(ProcessedImageHandler processedImageHandler, Continuation continuation2) {
        super(2, continuation2);
        this.owner = processedImageHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        y2.d_2.j(completion, "completion");
        // The double cast changes only the static type; the object returned is the new instance.
        return (Continuation<Unit>) (Continuation) new PeltaVoViewStateUpdate(this.owner, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation<Unit> completion = (Continuation) obj2;
        y2.d_2.j(completion, "completion");
        PeltaVoViewStateUpdate peltaVoViewStateUpdate = new PeltaVoViewStateUpdate(this.owner, completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so calling it directly finishes the work before
        // returning.
        peltaVoViewStateUpdate.invokeSuspend(unit);
        return unit;
    }

    // Loading is hidden before the error is shown, so the error is not left behind a visible
    // loading state.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        com.yandex.metrica.d_2.S(obj);
        ((MaskView) this.owner.context.this$0.getViewState()).hideLoading();
        ((MaskView) this.owner.context.this$0.getViewState()).showError();
        return Unit.INSTANCE;
    }
}
