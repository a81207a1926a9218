/*
 * Continuation that resumes a suspended Producer.produce call. invokeSuspend records the resumed
 * result, sets the sign bit of label so produce recognises its own continuation coming back, and
 * then calls produce again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ResumableCall2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final Producer producer;

    public ResumableCall2(Producer producer, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.producer.produce(null, 0, 0L, this);
        // A result that did not suspend is wrapped in ResultValue.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultValue(value);
    }
}
