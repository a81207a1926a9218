package unnamed.librarykinds;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.*;

/**
 * Kind 0 of unnamed.AnimationUpdateHandler, moved here verbatim (see README: library kinds): material's
 * AppBarLayout lift-on-scroll colour listener (the background MaterialShapeDrawable, here
 * ShadowDrawState, takes the blended colour; the status-bar foreground is tinted while its original
 * colour is the lift colour; the colour-update listeners are told). AppBarLayout.A/q/r/v/w/x are R8
 * names of its fields. com.google.android.material:material is served. No project file builds
 * AnimationUpdateHandler with kind 0 (HeightTool builds kind 2, BootyTool kind 3). Left out of the
 * build.
 */
public final class AnimationUpdateHandlerLibraryKinds implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public AnimationUpdateHandlerLibraryKinds(Object first, Object second, Object third, Object fourth, int kind) {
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
      }
   }
}
