package unnamed.unbuiltkinds;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;

import unnamed.*;

/**
 * Kind 1 of unnamed.AnimationUpdateHandler, moved here verbatim (see README:
 * unbuilt kinds): the border tool's stretch of its photo view. No file builds AnimationUpdateHandler
 * with kind 1 (HeightTool builds kind 2, BootyTool kind 3), and its body needs BorderToolView,
 * which stands nowhere under any name. Left out of the build.
 */
final class AnimationUpdateHandlerUnbuiltKinds implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   AnimationUpdateHandlerUnbuiltKinds(Object first, Object second, Object third, Object fourth, int kind) {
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
      case 1:
         RectF borderBounds = (RectF)first;
         Matrix borderMatrix = (Matrix)second;
         RectF borderSource = (RectF)third;
         BorderToolView borderTool = (BorderToolView)fourth;
         // Only the bottom moves, so the image stretches vertically from a fixed top.
         borderBounds.bottom = (Float)ViewAndTextUtils.getAnimatedValueNonNull(animator);
         borderMatrix.setRectToRect(borderSource, borderBounds, Matrix.ScaleToFit.FILL);
         // preConcat applies the tool's own imageMatrix before the stretch to the animated rect.
         borderMatrix.preConcat(borderTool.imageMatrix);
         borderTool.binding().photoView.setImageMatrix(borderMatrix);
         break;
      }
   }
}
