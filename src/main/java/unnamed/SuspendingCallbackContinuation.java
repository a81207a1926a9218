/*
 * Kotlin coroutine continuation for ProcessingOptions.process, keeping the suspended call's
 * result, session and state label between resumptions.
 */
package unnamed;

public final class SuspendingCallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public CallbackSession session;
    public int stateLabel;
    public final ProcessingOptions processor;

    public SuspendingCallbackContinuation(ProcessingOptions processingOptions, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.processor = processingOptions;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, process can tell this resumption apart from a fresh first call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.processor.process(this);
    }
}
