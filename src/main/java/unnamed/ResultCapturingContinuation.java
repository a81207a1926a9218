/*
 * Continuation for VideoProbe.process. On resume it stores the result and sets the sign bit of
 * stateFlags to mark a resumed call. It then re-enters process with a null first argument and
 * itself.
 */
package unnamed;

public final class ResultCapturingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final VideoProbe owner;

    public ResultCapturingContinuation(VideoProbe owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
