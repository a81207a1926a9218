/*
 * Runs a coroutine only while the lifecycle sits between two events. On startState it launches
 * block in scope with context and stores the Job in jobHolder. On stopState it cancels and clears
 * that job. On ON_DESTROY it resumes the waiting continuation with Unit, which lets the suspended
 * caller return.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleJobObserver implements LifecycleEventListener {
    public final CancellableContinuationImpl continuation;
    public final LifecycleEvent startState;
    public final LifecycleEvent stopState;
    public final CoroutineScope scope;
    public final ValueHolder2 jobHolder;
    public final Mutex2 context;
    public final Function2 block;

    public LifecycleJobObserver(LifecycleEvent startState, ValueHolder2 ref, CoroutineScope coroutineScope, LifecycleEvent state, CancellableContinuationImpl continuation, Mutex2 context, Function2 block) {
        this.startState = startState;
        this.jobHolder = ref;
        this.scope = coroutineScope;
        this.stopState = state;
        this.continuation = continuation;
        this.context = context;
        this.block = block;
    }

    @Override
    public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == this.startState) {
            // The job is kept in the shared holder so that a later stop event, possibly on another
            // observer call, can find and cancel it.
            jobHolder.value = CoroutineLauncher2.launch(scope, null, null, new ElreLioCoroutine(context, block, null, 15), 3);
            // The early return skips the ON_DESTROY check, so an event equal to startState never
            // resumes the continuation.
            return;
        } else if (event == stopState) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobHolder.value;
            // The job is null if no start event has fired yet, or if an earlier stop already
            // cleared it.
            if (job != null) {
                job.cancel(null);
            }
            jobHolder.value = null;
        }
        // This check comes after the stop branch, so if stopState is ON_DESTROY the job is
        // cancelled before the continuation resumes.
        if (event == LifecycleEvent.ON_DESTROY) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
