/*
 * Coroutine frame for the storage object's persist call. Resuming records the result, sets the
 * sign bit of the state word, and calls persist again with a null argument and this frame as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public int state;
    
    public Object result;
    
    public final ElreLioStorage owner;
    
    public SuspendResumeContinuation(ElreLioStorage flow, kotlin.coroutines.Continuation c) {
        super(c);
        owner = flow;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.persist(null, this);
    }
    
}
