/*
 * Continuation for the suspending computeResult of WaistEditorPresenter: on resume it keeps the
 * result, sets the sign bit of state, and calls computeResult again with itself.
 */
package unnamed;

public final class ComputeResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int state;
   public Object result;
   public final WaistEditorPresenter owner;

   public ComputeResultContinuation(WaistEditorPresenter owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.computeResult(this);
   }
}
