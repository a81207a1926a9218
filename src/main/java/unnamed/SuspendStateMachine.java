/*
 * Continuation for a suspending MediaFeedCollector.collectChangedKeys call. On resumption,
 * invokeSuspend stores the result, sets the top bit of resultState, and calls collectChangedKeys
 * again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public int[] savedIndices;
    public final MediaFeedCollector owner;

    public SuspendStateMachine(MediaFeedCollector mediaFeedCollector, Continuation continuation) {
        super(continuation);
        this.owner = mediaFeedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collectChangedKeys(null, this);
    }
}
