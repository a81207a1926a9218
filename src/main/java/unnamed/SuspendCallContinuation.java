/*
 * Coroutine frame for SuspendCaller.call: its fields keep spilled locals and the resume label
 * between suspensions. On resume, invokeSuspend stores the result, sets the sign bit of label as
 * the resumed-state marker, and calls back into call with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CallScope scope;
   public CallRequest request;
   public CoroutineJob job;
   public Object firstSpill;
   public Object secondSpill;
   public Object result;
   public int label;
   public final SuspendCaller owner;

   public SuspendCallContinuation(SuspendCaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.call(null, this);
   }
}
