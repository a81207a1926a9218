/*
 * Keeps DataUpdater's working values between suspensions. On resume it stores the result, sets the
 * label's sign bit (0x80000000 is Integer.MIN_VALUE) and calls owner.updateData again with a null
 * first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object argFirst;
    public Object argSecond;
    public Object argThird;
    public JobHolder stateHolder;
    public PipelineStage helper;
    public Object resultValue;
    public int stateLabel;
    public final DataUpdater owner;

    public SuspendContinuationState(DataUpdater dataUpdater, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = dataUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        stateLabel |= 0x80000000;
        return owner.updateData(null, this);
    }
}
