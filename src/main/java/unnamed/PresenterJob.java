/*
 * Coroutine body that records one edit on the presenter: create binds a copy of the captured
 * presenter, action and kind to a new continuation, invoke runs that copy at once, and
 * invokeSuspend does the work with no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from FaceBeautyPresenter2.applyEdit (kinds 3, black-and-white, and 1, sharpen): the
 * action joins trackedItems and progress becomes their count, the step PhotoEnhanceTool.applyEdit
 * takes with hostState and counter.
 */
public final class PresenterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceBeautyPresenter2 presenter;
    public final EditAction action;
    public final int kind;

    public PresenterJob(FaceBeautyPresenter2 presenter, EditAction action, Continuation continuation, int kind) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.presenter = presenter;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PresenterJob(this.presenter, this.action, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PresenterJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the tracked list changes.
        ResultKt.throwOnFailure(obj);
        this.presenter.getTrackedItems().add(this.action);
        // Size is read after the add: two tracked items become three, so progress is set to 3.
        this.presenter.progress = this.presenter.getTrackedItems().size();
        return Unit.INSTANCE;
    }
}
