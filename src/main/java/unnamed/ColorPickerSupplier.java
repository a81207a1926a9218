/*
 * Lazily supplies a point for a ColorPickerView, chosen by kind. Kind 0 gives the view's
 * bottom-left corner, and any other kind delegates to ColorPickerView.resolvePoint.
 */
package unnamed;

import android.graphics.PointF;

import com.norrebex.gradient.photo.elrelio.feature.paint.view.ColorPickerView;

import kotlin.jvm.functions.Function0;

public final class ColorPickerSupplier implements Function0 {
   public final int kind;
   public final ColorPickerView view;

   public ColorPickerSupplier(ColorPickerView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ColorPickerView view = this.view;
      switch (kind) {
         case 0: {
            int state = ColorPickerView.DEFAULT_STATE;
            // The height is read at invoke time, so the point follows the view's current size.
            return new PointF(0.0F, view.getHeight());
         }
         default:
            return ColorPickerView.resolvePoint(view);
      }
   }
}
