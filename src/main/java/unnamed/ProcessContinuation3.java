/*
 * Holds the suspended state of ItemProcessor.process: saved locals, the resumed result and the
 * state label. On resume it stores the result, sets the label's top bit and calls process again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

public final class ProcessContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public BatchEntry L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ItemProcessor this$0;

    public ProcessContinuation3(ItemProcessor processor, Continuation continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
