package unnamed;

import kotlin.coroutines.Continuation;
/**
 * Keeps the label and the last result between suspensions so stateMachine can continue from its
 * saved step.
 */
public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendOperation stateMachine;

    public int label;

    public Object result;

    public SuspendContinuation5(
            SuspendOperation stateMachine,
            Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the operation continues from its saved state.
        this.label = this.label | 0x80000000;
        return stateMachine.execute(null, this);
    }
}
