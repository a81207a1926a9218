package unnamed;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ToolSpec owner;

   public ResumableContinuation(ToolSpec owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so segment continues with this
      // continuation instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.segment(null, this);
   }
}
