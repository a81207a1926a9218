/*
 * Resumption state for StrokeSaver.save; it holds the label and the values that save keeps while
 * it is suspended.
 */
package unnamed;

public final class StrokeSaverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object lastResult;
    public StrokeSaver ownerCopy;
    public Object context;
    public Object result;
    public SyncedFileWriter pendingState;
    public final StrokeSaver owner;

    public StrokeSaverContinuation(StrokeSaver owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets label's sign bit, then re-enters save with this object and a null first argument.
        // lastResult carries the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }
}
