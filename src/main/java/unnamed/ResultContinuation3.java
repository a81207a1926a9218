/*
 * Suspension frame for BeautyOperation.processFace: on resume it stores the result and sets the
 * sign bit of label, which marks the call as a resumption, then re-enters processFace with itself.
 */
package unnamed;

public final class ResultContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PhotoEffectLambda placeholder;
   public Object result;
   public int label;
   public final BeautyOperation owner;

   public ResultContinuation3(BeautyOperation owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.processFace(null, null, this);
   }
}
