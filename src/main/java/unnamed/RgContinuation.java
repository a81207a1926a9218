/*
 * Resumption object for FilterPackRepository.loadFilterPacks: invokeSuspend stores the result,
 * sets the top bit of label, and calls loadFilterPacks again with itself, also carrying a Channel2
 * in state.
 */
package unnamed;

public final class RgContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final FilterPackRepository owner;
	public Object result;
	public int label;
	public Channel2 state;

	public RgContinuation(FilterPackRepository owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return owner.loadFilterPacks(this);
	}
}
