/*
 * Coroutine continuation for RemoteProcessingOperation.raceUntilSuccess, keeping its items,
 * handlers, operation, iterator, last value and attempt counters across suspensions so the
 * function can resume where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public Function1 successHandler;
    public Function1 errorHandler;
    public Function2 operation;
    public Iterator iterator;
    public Object lastValue;
    public int attemptIndex;
    public int attemptCount;
    public Object result;
    public int flags;
    public final RemoteProcessingOperation owner;

    public SuspendContinuation4(RemoteProcessingOperation owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags marks the next call as a resumption, which is why
        // raceUntilSuccess is re-entered with null arguments and this continuation as its state.
        flags |= Integer.MIN_VALUE;
        return owner.raceUntilSuccess(null, null, null, null, this);
    }
}
