/*
 * Suspension state for ToolSpec.segment that keeps its result, flags and bitmap. On resumption it
 * stores the result and re-enters segment with a null bitmap and itself as the continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ProcessStep16Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultFlags;
   public Bitmap bitmap;
   public final ToolSpec owner;

   public ProcessStep16Continuation(ToolSpec owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.segment((Bitmap)null, this);
   }
}
