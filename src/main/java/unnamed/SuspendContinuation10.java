package unnamed;

public final class SuspendContinuation10 extends ContinuationImpl2 {
    public Object value;
    public Object result;
    public int label;
    public final BeautifyParams params;

    public SuspendContinuation10(BeautifyParams params, ContinuationImpl2 completion) {
        super(completion);
        this.params = params;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.params.process(this);
    }
}
