/*
 * Holds the suspended state of EventHandler.handle: the locals kept in L$0 to L$2, the resume
 * label and the last result. On resume it stores the result and calls handle again, passing
 * itself.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public List L$1;
    public HandlerState L$2;
    public int label;
    public Object result;
    public final EventHandler this$0;

    public SuspendContinuation9(EventHandler eventHandler, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so handle reuses this continuation
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.this$0.handle(null, null, null, null, this);
        return obj2;
    }
}
