package unnamed.unbuiltkinds;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import unnamed.*;

/**
 * Mode 0 of unnamed.MatrixAnimationListener and the BorderToolView constructor that sets it, moved
 * here verbatim (see README: unbuilt kinds): no file calls that constructor (the only
 * caller, HeightTool, uses the HeightTool one, mode 1), and its body needs BorderToolView, which
 * stands nowhere under any name. Left out of the build.
 */
final class MatrixAnimationListenerUnbuiltKinds {
  public final int mode;
  public final Matrix matrix;
  public final RectF sourceRect;
  public final RectF targetRect;
  public final BaseViewController target;

  MatrixAnimationListenerUnbuiltKinds(Matrix matrix, RectF sourceRect, RectF targetRect, BorderToolView target) {
    this.mode = 0;
    this.matrix = matrix;
    this.sourceRect = sourceRect;
    this.targetRect = targetRect;
    this.target = target;
  }

  public final void onAnimationEnd(final Animator animator) {
    switch (mode) {
      case 0:
        // FILL scales x and y separately so sourceRect lands exactly on targetRect; the aspect
        // ratio may change.
        matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
        // With preConcat, the stored matrix acts on points first and the rect mapping second.
        matrix.preConcat(((BorderToolView) target).originalMatrix);
        ((BorderToolView) target).getBinding().transitionImageView.setImageMatrix(matrix);
        ((BorderToolView) target).getBinding().contentView.setAlpha(1f);
        ((BorderToolView) target).getBinding().transitionImageView.setVisibility(View.GONE);
        SimpleSliderView sliderView = (SimpleSliderView) ((BorderToolView) target).getBinding().sliderContainer.slider;
        BodySkinPreviewCallback previewCallback = new BodySkinPreviewCallback(3);
        BodySkinPreviewCallback editSkinCallback = new BodySkinPreviewCallback(4);
        // After the image settles, the slider animates from 0 to 25 linearly over the platform's
        // medium animation time.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 25);
        valueAnimator.setDuration(sliderView.getResources()
            .getInteger(android.R.integer.config_mediumAnimTime));
        valueAnimator.addUpdateListener(new ValueUpdateListener(0, sliderView));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new ViewAnimatorListener2(0, sliderView, previewCallback, editSkinCallback));
        valueAnimator.start();
        break;
    }
  }
}
