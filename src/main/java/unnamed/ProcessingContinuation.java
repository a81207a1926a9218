/*
 * Kotlin coroutine state for ProcessingSource.process. The L$ and I$ fields keep locals across
 * suspensions, and label records the resume point.
 */
package unnamed;

import java.util.List;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public ProcessingItem L$1;
    public ProcessingOutput L$2;
    public List L$3;
    public ProcessingItem L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ProcessingSource this$0;

    public ProcessingContinuation(ProcessingSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume rather than a fresh call of
        // process.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, 0, null, this);
    }
}
