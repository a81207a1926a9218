/*
 * Coroutine continuation that records the resumed result and re-enters its owner's resume method,
 * with public fields holding state for that method.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean started;
   public ContinuationDelegate delegate;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public SuspendContinuation3(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering the owner, leaving the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(false, this);
   }
}
