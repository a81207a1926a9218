/*
 * Continuation state for ShaderEffect.buildResult: each resume stores the result, sets the sign
 * bit of label, and calls buildResult again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
      public Object result;
      public int label;
      public final ShaderEffect tool;

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // OR-ing in Integer.MIN_VALUE keeps the low bits of label while marking a resumed call.
         this.label |= Integer.MIN_VALUE;
         return this.tool.buildResult(this);
      }

      public SuspendContinuation(ShaderEffect tool, kotlin.coroutines.Continuation completion) {
         super(completion);
         this.tool = tool;
      }
}
