/*
 * Holds the saved locals, result and resume label of a suspended
 * RealtimeMaskCameraFragment.runCameraAction call, and resumes it by calling runCameraAction again
 * with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// keeps the state of RealtimeMaskCameraFragment.runCameraAction while it is suspended
public final class CameraActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String savedText;
   public Function1 savedCallback;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final RealtimeMaskCameraFragment fragment;

   public CameraActionContinuation(RealtimeMaskCameraFragment fragment, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets the re-entered call tell that it is resuming with this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.runCameraAction(null, false, null, this);
   }
}
