/*
 * Holds suspended state for Store.dispatch. On resume it stores the incoming result, sets the top
 * bit of label and calls dispatch again, passing itself as the continuation.
 */
package unnamed;

public final class MultiArgContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public ValueHolder2 state;
    public final Store owner;

    public MultiArgContinuation(Store owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return this.owner.dispatch(null, null, null, null, null, this);
    }
}
