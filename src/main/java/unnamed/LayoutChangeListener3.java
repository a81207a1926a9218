/*
 * A one-shot layout listener for a CanvasView. On its first layout change it unregisters itself,
 * then type 0 fades in the owner's ivCircle and any other type calls setupCenterControl.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
   public final int type;
   public final CanvasView owner;

   public LayoutChangeListener3(CanvasView owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int type = this.type;
      CanvasView owner = this.owner;
      switch (type) {
         case 0:
            // Removing itself first means later layout passes of the same view do not run the
            // action again.
            view.removeOnLayoutChangeListener(this);
            ViewAnimations.fadeIn(owner.getBloatBinding().ivCircle, 0.0F, 0L, null, null, 31);
            break;
         default:
            view.removeOnLayoutChangeListener(this);
            owner.setupCenterControl();
      }
   }
}
