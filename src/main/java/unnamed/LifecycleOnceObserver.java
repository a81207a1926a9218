/*
 * Waits for a lifecycle to reach the started state, then runs a deferred action once and resumes a
 * suspended continuation with its value or its thrown error. It unregisters itself before
 * resuming, so later events cannot resume the same continuation again. If the lifecycle is
 * destroyed first, the continuation resumes with a DestroyedLifecycleException failure. Other
 * events leave it registered.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;

public final class LifecycleOnceObserver implements LifecycleEventListener {
    public final AwaitingContinuation continuation;
    public final LifecycleOwner2 lifecycle;
    public final DeferredAction action;

    public LifecycleOnceObserver(LifecycleOwner2 lifecycle, AwaitingContinuation continuation, DeferredAction deferredAction) {
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.action = deferredAction;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onEvent(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.Companion.eventUpTo(LifecycleState.STARTED)) {
            this.lifecycle.removeObserver(this);
            Object value;
            try {
                value = this.action.invoke();
            } catch (Throwable e) {
                value = kotlin.ResultKt.createFailure(e);
            }
            this.continuation.resumeWith(value);
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            Result.Companion companion = Result.Companion;
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new DestroyedLifecycleException((String) null, 0)));
        }
    }
}
