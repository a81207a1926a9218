/*
 * A Kotlin suspend lambda that runs one of four UI sequences on a BeautyToolViewModel, chosen by
 * stage, and always returns Unit without suspending. create builds a fresh instance with the same
 * stage and presenter, and invoke creates one and runs invokeSuspend on it. Stages 0 and 2 finish
 * loading: they hide the loader, update state, show the placeholder and initial hint, and enable
 * the host button according to checkOnline. Stage 0 also hides the toolbar. Stages 1 and 3 show
 * the not-available title and scroll to the top.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0, 1 or 2 behaves as 3, because create's default branch rebuilds the
     * lambda with stage 3.
     */
    public final int stage;
    public final BeautyToolViewModel presenter;

    public ShowViewCoroutine(
            BeautyToolViewModel beautyToolViewModel, Continuation continuation,int stage) {
        // Arity 2 matches the Function2 receiver-plus-continuation shape.
        super(2, continuation);
        this.stage=stage;
        this.presenter=beautyToolViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch(stage) {
            case 0:
                return new ShowViewCoroutine(
                        presenter,
                        continuation,0);
            case 1:
                return new ShowViewCoroutine(
                        presenter,
                        continuation,1);
            case 2:
                return new ShowViewCoroutine(
                        presenter,
                        continuation,2);
            default:
                return new ShowViewCoroutine(
                        presenter,
                        continuation,3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(stage) {
            case 0:
                return((ShowViewCoroutine)create(
                        (kotlinx.coroutines.CoroutineScope)scope,
                        (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return((ShowViewCoroutine)create(
                        (kotlinx.coroutines.CoroutineScope)scope,
                        (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return((ShowViewCoroutine)create(
                        (kotlinx.coroutines.CoroutineScope)scope,
                        (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return((ShowViewCoroutine)create(
                        (kotlinx.coroutines.CoroutineScope)scope,
                        (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(stage) {
            case 0: {
                ResultUtils.checkResult(result);
                // Throws ClassCastException if the presenter's host is not a MediaEditView.
                MediaEditView screen = (MediaEditView)this.presenter.host;
                BodySkinView view = this.presenter.view;
                // view is read from the presenter again before each use and checked each time, so
                // a null at any point stops the sequence through throwUninitialized.
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                view.hideLoading();
                // Hiding the toolbar right after the loader is the only step stage 0 adds over
                // stage 2.
                screen.hideToolbar();
                this.presenter.updateState();
                view = this.presenter.view;
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                PlaceholderHost.showWithDefaults(view, null, 3);
                view = this.presenter.view;
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                view.showInitialHint();
                // The button's enabled state mirrors the presenter's checkOnline value.
                screen.setButtonEnabled(this.presenter.checkOnline);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.checkResult(result);
                // Stage 1 and the default branch run identical steps.
                MediaEditView screen = (MediaEditView)this.presenter.host;
                screen.showTitle(this.presenter.stringProvider.getString(StringResources2.error_not_available_title));
                screen.scrollToTop();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.checkResult(result);
                BodySkinView view = this.presenter.view;
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                view.hideLoading();
                this.presenter.updateState();
                view = this.presenter.view;
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                PlaceholderHost.showWithDefaults(view, null, 3);
                view = this.presenter.view;
                if(view == null) {
                    KotlinChecks.throwUninitialized("view");
                    throw null;
                }

                view.showInitialHint();
                // Here the host is cast only after the view steps, so a host that is not a
                // MediaEditView fails after the UI changes, unlike stage 0, which casts first.
                MediaEditView screen = (MediaEditView)this.presenter.host;
                screen.setButtonEnabled(this.presenter.checkOnline);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.checkResult(result);
                MediaEditView screen = (MediaEditView)this.presenter.host;
                screen.showTitle(this.presenter.stringProvider.getString(StringResources2.error_not_available_title));
                screen.scrollToTop();
                return Unit.INSTANCE;
            }
        }
    }
}
