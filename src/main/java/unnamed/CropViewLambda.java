package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * id 0 fits the crop view above the bottom controls and then runs id 1. Any other id applies the
 * editor's crop ratio.
 */
public final class CropViewLambda implements Function0 {
   public final int id;
   public final CropPresenter editor;

   public CropViewLambda(CropPresenter editor, int id) {
      this.id = id;
      this.editor = editor;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            CanvasView cropView = this.editor.cropView;
            if (cropView == null) {
               // An unset cropView throws instead of returning.
               KotlinChecks.throwUninitialized("cropView");
               throw null;
            }

            CropViewLambda onSettled = new CropViewLambda(this.editor, 1);
            View view = cropView.getCropBinding().featureBackground;
            // Measured heights are valid only after layout. Until then, the check is left to a
            // layout listener.
            if (view.isLaidOut() && !view.isLayoutRequested()) {
               // Shrink the crop view when the bottom controls would cover the crop area.
               if (cropView.getViewConstraints().top + cropView.getViewConstraints().systemInsets.top < cropView.getCropBinding().featureBackground.getMeasuredHeight() + cropView.getViewConstraints().bottom) {
                  // Example: container 1000, top 700, padding 50, inset 200. Since 750 < 1200,
                  // overlap is 1000 - 550 = 450, and the crop view shrinks by 450.
                  int overlap = cropView.getCropBinding().featureBackground.getMeasuredHeight() - (cropView.getViewConstraints().top + cropView.getViewConstraints().systemInsets.top - cropView.getViewConstraints().bottom);
                  ViewAnimations.animateIntRange(cropView.getCropBinding().cropView, cropView.getViewConstraints().height, cropView.getViewConstraints().height - overlap, new LayoutRunnable(7, onSettled));
               } else {
                  // No overlap, so no animation; the follow-up runs at once.
                  onSettled.invoke();
               }
            } else {
               view.addOnLayoutChangeListener(new LayoutChangeAction(14, cropView, onSettled));
            }

            return Unit.INSTANCE;
         }
         default: {
            CanvasView cropView = this.editor.cropView;
            if (cropView == null) {
               KotlinChecks.throwUninitialized("cropView");
               throw null;
            }

            cropView.setCropRatio(this.editor.getCropRatio());
            return Unit.INSTANCE;
         }
      }
   }
}
