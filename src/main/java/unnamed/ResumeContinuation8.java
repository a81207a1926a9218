package unnamed;

public final class ResumeContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final /* synthetic */ ToolSpec this$0;

    public ResumeContinuation8(ToolSpec configurationReader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = configurationReader;
    }

    @Override // unnamed.ResumableContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the next segment call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes itself, so segment can read result and label back.
        return this.this$0.segment(null, this);
    }
}
