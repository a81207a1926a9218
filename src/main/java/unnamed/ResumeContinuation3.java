/*
 * Continuation that, when resumed, stores the result, sets the sign bit of resumeLabel and
 * re-enters owner.resume with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumeContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object resumeValue;
   public Object result;
   public int resumeLabel;
   public final InvalidationTracker owner;

   public ResumeContinuation3(InvalidationTracker owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The flag is set before the call, so owner.resume sees it on this object.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
