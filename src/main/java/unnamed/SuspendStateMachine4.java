/*
 * Keeps the resume state of one suspending call inside StateMachine. The invokeSuspend method
 * stores the result, sets the sign bit of label, and re-enters runStateMachine with this frame.
 * The trackSelectionSet and channelIterator fields keep values across suspensions.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;
public final class SuspendStateMachine4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public TrackSelectionSet trackSelectionSet;
   public ChannelIterator channelIterator;
   public final StateMachine owner;

   public SuspendStateMachine4(StateMachine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStateMachine(this);
   }
}
