/*
 * Holds the locals of Animatable3.animateToZero while it is suspended. Resuming stores the
 * incoming result and re-enters that method with null arguments and this frame, from whose saved
 * fields it continues.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final Animatable3 owner;
	public Function0 block;
	public TargetValue continuationResult;
	public float progress;
	public Object result;
	public int label;

	public ContinuationState(Animatable3 animatable, kotlin.coroutines.Continuation continuation)
	{
		super(continuation);
		owner = animatable;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Flags the call as a resumption.
		label |= 0x80000000;
		return owner.animateToZero(null, null, this);
	}
}
