/*
 * Resumption object for SuspendableAction.withCoroutine: invokeSuspend stores the result, sets the
 * top bit of label, and calls withCoroutine again, passing itself.
 */
package unnamed;

public final class HiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final SuspendableAction owner;
	public Object result;
	public int label;

	public HiContinuation(SuspendableAction owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.withCoroutine(null, this);
	}
}
