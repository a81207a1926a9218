/*
 * Handles pinch gestures for two center-control views, choosing the view type by kind. Kind 0
 * expects a CenterControlView and any other kind a ScalableCenterControlView. Only kind 0 changes
 * scale during the gesture, while other kinds report the event as not handled. Begin always
 * accepts the gesture, and end sets the target's scale anchor and focus to null so neither carries
 * into the next pinch.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;
import com.norrebex.gradient.photo.widget.ScalableCenterControlView;

import kotlin.jvm.functions.Function1;

public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
   public final int kind;
   public final View target;

   public ScaleGestureListener(int kind, View target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      int kind = this.kind;
      boolean handled = false;
      detector.getClass();
      boolean result;
      switch(kind) {
         case 0:
            CenterControlView view = (CenterControlView)this.target;
            result = handled;
            // Scaling applies only in SCALE mode. It multiplies the stored scale and clamps it to
            // 0.3..1.5: 1.4 times a factor of 1.2 gives 1.68, which is stored as 1.5.
            if (view.getMode() == ControlMode.SCALE) {
               float value = view.scale;
               view.scale = detector.getScaleFactor() * value;
               if (view.scale < 0.3F) {
                  view.scale = 0.3F;
               }

               if (view.scale > 1.5F) {
                  view.scale = 1.5F;
               }

               Function1 listener = view.onScaleChanged;
               if (listener != null) {
                  // The listener gets circle size times scale, divided by the frame's height when
                  // the aspect ratio is above 1 and by its width otherwise. A circle of 200, a
                  // scale of 1.5 and a width of 400 give 0.75.
                  if (view.aspectRatio > 1.0F) {
                     value = (float)view.frame.height();
                  } else {
                     value = (float)view.frame.width();
                  }

                  listener.invoke(view.getCircleSize() * view.scale / value);
               }

               view.invalidate();
               // Returning true only here means that outside SCALE mode the detector keeps
               // measuring later factors from the last consumed event.
               result = true;
            }
            break;
         default:
            result = handled;
      }

      return result;
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      detector.getClass();
      return true;
   }

   @Override
   public final void onScaleEnd(ScaleGestureDetector detector) {
      int kind = this.kind;
      View target = this.target;
      detector.getClass();
      switch(kind) {
         case 0:
            CenterControlView centerView = (CenterControlView)target;
            centerView.scaleAnchor = null;
            centerView.scaleFocus = null;
            break;
         default:
            ScalableCenterControlView scalableView = (ScalableCenterControlView)target;
            scalableView.scaleAnchor = null;
            scalableView.scaleFocus = null;
      }

   }
}
