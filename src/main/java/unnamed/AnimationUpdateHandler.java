/*
 * Drives an image's transform from a float ValueAnimator. On each frame the animated value becomes
 * the bottom edge of a target rectangle, and the source rectangle is stretched onto it. The tool's
 * own image matrix is applied ahead of that stretch. One listener class serves two tool types,
 * chosen by kind, and the four Object fields are cast to match that kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Callers must pass a RectF, a Matrix, a RectF and the tool that matches kind, in that order; a
    * mismatch only shows up as a ClassCastException on the first animation frame.
    */
   public AnimationUpdateHandler(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 2:
         RectF heightBounds = (RectF)first;
         Matrix heightMatrix = (Matrix)second;
         RectF heightSource = (RectF)third;
         HeightTool heightTool = (HeightTool)fourth;
         heightBounds.bottom = (Float)ViewAndTextUtils.getAnimatedValueNonNull(animator);
         heightMatrix.setRectToRect(heightSource, heightBounds, Matrix.ScaleToFit.FILL);
         // preConcat puts the tool's matrix first, so it maps the image before the FILL stretch
         // from the source rectangle to the animated bounds.
         heightMatrix.preConcat(heightTool.imageMatrix);
         heightTool.binding().image.setImageMatrix(heightMatrix);
         break;
      // Any kind other than 2 lands here (kind 0 stands in librarykinds, kind 1 in unbuiltkinds).
      default:
         RectF bootyBounds = (RectF)first;
         Matrix bootyMatrix = (Matrix)second;
         RectF bootySource = (RectF)third;
         BootyTool bootyTool = (BootyTool)fourth;
         bootyBounds.bottom = (Float)ViewAndTextUtils.getAnimatedValueNonNull(animator);
         bootyMatrix.setRectToRect(bootySource, bootyBounds, Matrix.ScaleToFit.FILL);
         bootyMatrix.preConcat(bootyTool.imageMatrix);
         bootyTool.getBinding().image.setImageMatrix(bootyMatrix);
      }

   }
}
