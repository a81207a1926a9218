/*
 * Resumption state for TypedDelegate2.processBitmap; it holds the label and the value kept while
 * it is suspended.
 */
package unnamed;

public final class TypedDelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public FaceLandmarks2 state;

    public final TypedDelegate2 owner;

    public TypedDelegateContinuation(TypedDelegate2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters processBitmap with this object and placeholder
        // arguments. result holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processBitmap(null, null, 0.0f, this);
    }
}
