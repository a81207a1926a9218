/*
 * Resumes FaceShapeEffect.runShapeDetection. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls runShapeDetection again with this object as its continuation and
 * null as the first argument.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Bitmap bitmap;
   public Object savedState;
   public boolean done;
   public Object result;
   public int label;
   public final FaceShapeEffect this$0;

   public BitmapContinuation3(FaceShapeEffect owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      FaceShapeEffect owner = this.this$0;
      return owner.runShapeDetection(null, this);
   }
}
