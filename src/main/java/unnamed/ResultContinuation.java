/*
 * Resumption object for IxdaZaEltaNixTool.process, holding the resume result and a step label.
 */
package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IxdaZaEltaNixTool owner;
    public int label;
    public Object result;

    public ResultContinuation(final IxdaZaEltaNixTool owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption before the same object is passed back
        // into process.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
