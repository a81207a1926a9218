/*
 * A suspend lambda with two variants for SimpleFaceGalleryPresenter. Mode 0 turns selection off in
 * the presenter's view, and other modes send the presenter's faces to the view. Calling it as a
 * Function2 goes through create, which builds a fresh instance with the same mode and the given
 * continuation, then runs invokeSuspend with Unit. Neither variant suspends, so one call does all
 * the work and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.MvpView;

public final class LoadFacesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final SimpleFaceGalleryPresenter presenter;

    /**
     * The arity 2 passed to super matches the scope and continuation arguments of invoke.
     */
    public LoadFacesCoroutine(SimpleFaceGalleryPresenter simpleFaceGalleryPresenter, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.presenter = simpleFaceGalleryPresenter;
    }

    @Override // unnamed.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new LoadFacesCoroutine(this.presenter, continuation, 0);
            default:
                // Both branches keep the presenter and the mode and change only the continuation,
                // so each invocation gets its own instance.
                return new LoadFacesCoroutine(this.presenter, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object completionArg) {
        switch (this.mode) {
            case 0:
                return ((LoadFacesCoroutine) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadFacesCoroutine) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before the view is touched.
                ResultKt.throwOnFailure(result);
                MvpView viewState = this.presenter.getViewState();
                // Forces a NullPointerException if getViewState returns null.
                viewState.getClass();
                ((PhotoSelectionView) viewState).setSelectionEnabled(false);
                break;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((PhotoSelectionView) this.presenter.getViewState()).showPhotos(this.presenter.faces);
                break;
        }
        return Unit.INSTANCE;
    }
}
