package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind decides what the four Object fields hold; the casts must match the constructor arguments.
 */
public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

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
      // Blends layout.v toward the default color by the animated fraction. The tint on layout.w
      // changes only while layout.x equals expectedColor.
      case 0:
         AppBarLayout layout = (AppBarLayout)first;
         ColorStateList colors = (ColorStateList)second;
         ShadowDrawState drawable = (ShadowDrawState)third;
         Integer expectedColor = (Integer)fourth;
         int ignored = AppBarLayout.A;
         AbstractCollection pendingListeners = layout.r;
         ArrayList listeners = layout.q;
         // This animator must produce Float values.
         float fraction = (Float)animator.getAnimatedValue();
         int blended = ThemeColors.blendWithAlpha(layout.v, fraction, colors.getDefaultColor());
         drawable.setFillColor(ColorStateList.valueOf(blended));
         if (layout.w != null) {
            Integer currentColor = layout.x;
            if (currentColor != null && currentColor.equals(expectedColor)) {
               layout.w.setTint(blended);
            }
         }

         if (!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;
            while (index < size) {
               Object listener = listeners.get(index);
               index++;
               if (listener == null) {
                  if (drawable.drawState.fillColor != null) {
                     throw null;
                  }
                  continue;
               }
               Failures.fail();
               return;
            }
         }

         if (!pendingListeners.isEmpty()) {
            Iterator iterator = pendingListeners.iterator();
            if (iterator.hasNext()) {
               throw GlHelper.unexpectedElement(iterator);
            }
         }
         break;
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
      case 2:
         RectF heightBounds = (RectF)first;
         Matrix heightMatrix = (Matrix)second;
         RectF heightSource = (RectF)third;
         HeightTool heightTool = (HeightTool)fourth;
         heightBounds.bottom = (Float)ViewAndTextUtils.getAnimatedValueNonNull(animator);
         heightMatrix.setRectToRect(heightSource, heightBounds, Matrix.ScaleToFit.FILL);
         heightMatrix.preConcat(heightTool.imageMatrix);
         heightTool.binding().photoView.setImageMatrix(heightMatrix);
         break;
      // Any kind other than 0, 1 or 2 lands here.
      default:
         RectF bootyBounds = (RectF)first;
         Matrix bootyMatrix = (Matrix)second;
         RectF bootySource = (RectF)third;
         BootyTool bootyTool = (BootyTool)fourth;
         bootyBounds.bottom = (Float)ViewAndTextUtils.getAnimatedValueNonNull(animator);
         bootyMatrix.setRectToRect(bootySource, bootyBounds, Matrix.ScaleToFit.FILL);
         bootyMatrix.preConcat(bootyTool.imageMatrix);
         bootyTool.binding().photoView.setImageMatrix(bootyMatrix);
      }

   }
}
