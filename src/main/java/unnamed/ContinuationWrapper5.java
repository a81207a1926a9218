/*
 * Continuation frame for a suspend function on ContinuationOwner, holding its resume state.
 */
package unnamed;

public final class ContinuationWrapper5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ContinuationOwner owner;
	public int index;
	public Object result;
	public int label;

	public ContinuationWrapper5(ContinuationOwner owner, kotlin.coroutines.Continuation continuationImpl) {
	    super(continuationImpl);
	    this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object task) {
        // Stores the result, flags the label and re-enters the owner's suspend function.
        this.result = task;
        // The sign bit marks the frame as resumed, while the low bits keep the state number.
        this.label = this.label | Integer.MIN_VALUE;
        return ((ContinuationOwner) this.owner).resume(this);
    }
}
