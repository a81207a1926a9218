/*
 * Bundles five suspend lambda bodies into one class, picked by step, each acting on its owner
 * BeautyMaskPresenter. invoke builds a fresh copy through create and runs it at once with Unit, so
 * every call gets its own continuation. Steps 0 and 1 hide the progress view or destroy the screen
 * controller. Steps 2 and 3 tear down the preview after an out-of-memory or pipeline failure and
 * report it to the journey tracker. Any other step sends the current intensity to the owner's
 * selection channel.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class CoroutineStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body runs; create maps any value other than 0 to 3 onto 4, the channel-send
     * body.
     */
    public final int step;
    public final BeautyMaskPresenter owner;

    public CoroutineStep(final BeautyMaskPresenter owner, final Continuation continuation, final int step) {
        super(2, continuation);
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.step) {
            case 0: {
                return new CoroutineStep(this.owner, continuation, 0);
            }
            case 1: {
                return new CoroutineStep(this.owner, continuation, 1);
            }
            case 2: {
                return new CoroutineStep(this.owner, continuation, 2);
            }
            case 3: {
                return new CoroutineStep(this.owner, continuation, 3);
            }
            default: {
                return new CoroutineStep(this.owner, continuation, 4);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (this.step) {
            case 0: {
                return ((CoroutineStep)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CoroutineStep)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((CoroutineStep)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((CoroutineStep)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CoroutineStep)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure result, before any view
                // work is done.
                kotlin.ResultKt.throwOnFailure(o);
                ((MediaPreviewView) this.owner.view).hideProgress();
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(o);
                final ScreenController controller = this.owner.screenController;
                if (controller != null) {
                    controller.destroy();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(o);
                final MediaPreviewView view = (MediaPreviewView) this.owner.view;
                view.hideProgress();
                final ScreenController controller = this.owner.screenController;
                if (controller != null) {
                    controller.destroy();
                }
                final PipelineProfiler profiler = this.owner.profiler;
                if (profiler != null) {
                    profiler.reset();
                }
                System.gc();
                // Unlike step 3, the profiler and controller fields keep their references here:
                // only their reset and destroy calls run, followed by a garbage-collection
                // request, before the failure is recorded with reason out_of_memory.
                this.owner.journeyTracker.finishJourneyStep(this.owner.getCacheKey(), "failed", MapFactory.mapOf(new kotlin.Pair("reason", "out_of_memory")));
                view.showTitle(this.owner.stringResources.getString(StringResourceIds.error_not_enough_space));
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(o);
                final MediaPreviewView view = (MediaPreviewView) this.owner.view;
                view.hideProgress();
                final ScreenController controller = this.owner.screenController;
                if (controller != null) {
                    controller.destroy();
                }
                final PipelineProfiler profiler = this.owner.profiler;
                if (profiler != null) {
                    profiler.reset();
                }
                // Clearing both fields after destroy and reset means steps 1 and 2, which
                // null-check them, skip them from then on.
                this.owner.profiler = null;
                this.owner.screenController = null;
                this.owner.journeyTracker.finishJourneyStep(this.owner.getCacheKey(), "failed", MapFactory.mapOf(new kotlin.Pair("reason", "pipeline_failed")));
                view.showTitle(this.owner.stringResources.getString(StringResourceIds.error_title));
                return Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(o);
                final Channel valueEvents = this.owner.selectionChannel;
                // Sends intensity as read at this moment; the channel is conflated, so send does not
                // suspend.
                if (valueEvents.send(new Integer(this.owner.intensity), this) == suspended) {
                    // Returning the suspension marker tells the caller the coroutine is parked;
                    // otherwise Unit signals completion.
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
