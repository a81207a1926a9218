/*
 * Coroutine continuation for SuspendTask.run: on resume it stores the result, sets label's high
 * bit, and calls run again with itself so run can tell a resumption from a first call.
 */
package unnamed;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String savedString;
   public Object result;
   public int label;
   public final SuspendTask owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }

   public ResumeContinuation(SuspendTask owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
