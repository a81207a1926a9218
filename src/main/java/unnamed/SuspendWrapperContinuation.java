/*
 * Continuation that resumes EventLogger2.handleEvent after it suspends. invokeSuspend stores the
 * result and sets the top bit of label. It then calls handleEvent again with a null first argument
 * and this continuation, so handleEvent continues from the state kept here.
 */
package unnamed;

public final class SuspendWrapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final EventLogger2 this$0;

    public SuspendWrapperContinuation(EventLogger2 eventLogger, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = eventLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.handleEvent(null, this);
    }
}
