/*
 * Touch listener that forwards touches landing outside a dialog's content area to the dialog
 * itself. The content bounds are rebuilt on every touch from the content view's position and size,
 * shifted by the left and top insets captured at construction. Touches inside the bounds are left
 * to normal view handling. Outside touches go to the dialog as a copied event, with a release
 * rewritten as an outside action.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int insetLeft;
   public final int insetTop;

   public OutsideTouchListener(Dialog dialog, Rect insets) {
      this.dialog = dialog;
      this.insetLeft = insets.left;
      this.insetTop = insets.top;
      ViewConfiguration vc = ViewConfiguration.get(dialog.getContext());
      vc.getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View v, MotionEvent e) {
      View decorView = v.findViewById(16908290);
      int left = decorView.getLeft();
      int dialogLeft = left + this.insetLeft;
      int dialogRight = dialogLeft + decorView.getWidth();
      int top = decorView.getTop();
      int dialogTop = top + this.insetTop;
      int dialogBottom = dialogTop + decorView.getHeight();
      // For example, content at left 0 and width 800 with a left inset of 32 spans x from 32 to
      // 832.
      RectF dialogRect = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);
      // Returning false lets the touch reach the views inside the dialog.
      if (dialogRect.contains(e.getX(), e.getY())) {
         return false;
      } else {
         // The copy is altered so the original event given to the view stays unchanged.
         MotionEvent outsideEvent = MotionEvent.obtain(e);
         // Only the release action is replaced. Other actions are forwarded with their own action.
         if (e.getAction() == 1) {
            outsideEvent.setAction(4);
         }

         v.performClick();
         return this.dialog.onTouchEvent(outsideEvent);
      }
   }
}
