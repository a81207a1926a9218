/*
 * Runs one step for a matte presenter, picked by variant. create keeps the variant, and invoke
 * builds a fresh instance per call and runs it with Unit, so each launch starts with its own
 * continuation. No branch suspends: each checks the incoming result, updates the host and calls
 * the callback once before finishing with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// Variant 0 builds the panel and hands it to the callback; variants 1 and 2 report the tool as unavailable.
public final class LoadViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MattePresenter presenter;
    public final ToolSelectedLambda callback;

    public LoadViewCoroutine(MattePresenter presenter, ToolSelectedLambda callback, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        ToolSelectedLambda callback = this.callback;
        MattePresenter presenter = this.presenter;
        switch (variant) {
            case 0:
                // The new instance keeps this variant, so invokeSuspend takes the same branch.
                return new LoadViewCoroutine(presenter, callback, continuation, 0);
            case 1:
                return new LoadViewCoroutine(presenter, callback, continuation, 1);
            default:
                return new LoadViewCoroutine(presenter, callback, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation taskContinuation = (Continuation) continuation;
        switch (variant) {
            case 0:
                return ((LoadViewCoroutine) create(taskScope, taskContinuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadViewCoroutine) create(taskScope, taskContinuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadViewCoroutine) create(taskScope, taskContinuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        MattePresenter presenter = this.presenter;
        ToolSelectedLambda callback = this.callback;
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed result is rethrown here, before the toolbar is hidden or the
                    // callback runs.
                    ResultChecks.throwOnFailure(result);
                    MattePresenter target = this.presenter;
                    ((MediaEditView) target.host).hideToolbar();
                    // The panel is built from the presenter's context, tool, host and photo. It is
                    // stored on the presenter before the callback receives it, so the presenter's
                    // view field already points at it during the callback.
                    target.view = new LamaToolPanel(target, target.context, target.tool, (ToolHost) target.host, target.photo);
                    LamaToolPanel view = target.view;
                    callback.invoke(view);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    ((MediaEditView) presenter.host).showTitle(presenter.stringProvider.getString(StringResources2.error_not_available_title));
                    callback.invoke(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    ((MediaEditView) presenter.host).showTitle(presenter.stringProvider.getString(StringResources2.error_not_available_title));
                    callback.invoke(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
