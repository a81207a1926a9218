/*
 * Coroutine lambda bound to an OnboardingPresenter, with variants 0, 1 and 2, although every
 * branch in create, invoke and invokeSuspend does the same thing. invoke builds a fresh instance
 * with create and runs invokeSuspend on it with Unit. That run rethrows a failed result, sends the
 * presenter's current slide, total slide count and slide list to the view state, and then asks the
 * view state to show its empty state. It completes in one pass without suspending and returns
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;
    public final OnboardingPresenter presenter;

    public OnboardingStateUpdater(OnboardingPresenter presenter, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        OnboardingPresenter presenter = this.presenter;
        // Any variant other than 0 or 1 maps to 2; the new instance always keeps the same
        // presenter.
        switch (variant) {
            case 0:
                return new OnboardingStateUpdater(presenter, continuation, 0);
            case 1:
                return new OnboardingStateUpdater(presenter, continuation, 1);
            default:
                return new OnboardingStateUpdater(presenter, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0:
                // The scope argument goes to create, but the new instance does not keep it.
                return ((OnboardingStateUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((OnboardingStateUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OnboardingStateUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        OnboardingPresenter presenter = this.presenter;
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed result is rethrown here before the view is touched.
                    ResultKt.throwOnFailure(result);
                    ViralItemsView viewState = presenter.getViewState();
                    ArrayList slides = presenter.slides;
                    // showItems always runs before showEmptyState, so the view receives the two
                    // calls in that order.
                    viewState.showItems(presenter.currentSlide, presenter.totalSlides, slides);
                    presenter.getViewState().showEmptyState();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ViralItemsView viewState = presenter.getViewState();
                    ArrayList slides = presenter.slides;
                    viewState.showItems(presenter.currentSlide, presenter.totalSlides, slides);
                    presenter.getViewState().showEmptyState();
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ViralItemsView viewState = presenter.getViewState();
                    ArrayList slides = presenter.slides;
                    viewState.showItems(presenter.currentSlide, presenter.totalSlides, slides);
                    presenter.getViewState().showEmptyState();
                    return Unit.INSTANCE;
                }
        }
    }
}
