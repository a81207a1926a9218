/*
 * Holds suspended state for SliderDragListener.drag. On resume it stores the incoming result, sets
 * the top bit of label and calls drag again, passing itself as the continuation.
 */
package unnamed;

public final class LabelledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SliderDragListener owner;

    public LabelledContinuation(SliderDragListener owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return this.owner.drag(null, 0.0f, this);
    }
}
