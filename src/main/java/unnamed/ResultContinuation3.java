package unnamed;

public final class ResultContinuation3 extends ContinuationImpl2 {
   public PhotoEffectLambda placeholder;
   public Object result;
   public int label;
   public final BeautyOperation owner;

   public ResultContinuation3(BeautyOperation owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells processFace it is resuming this continuation rather
      // than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.processFace(null, null, this);
   }
}
