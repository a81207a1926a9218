package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * Restores the final image matrix when a transition animation ends. The constructor fixes mode: 0
 * pairs with BorderToolView and 1 with HeightTool. The casts in onAnimationEnd rely on that
 * pairing.
 */
public final class MatrixAnimationListener implements Animator.AnimatorListener {
  public final int mode;
  public final Matrix matrix;
  public final RectF sourceRect;
  public final RectF targetRect;
  public final BaseViewController target;

  public MatrixAnimationListener(Matrix matrix, RectF sourceRect, RectF targetRect, BorderToolView target) {
    this.mode = 0;
    this.matrix = matrix;
    this.sourceRect = sourceRect;
    this.targetRect = targetRect;
    this.target = target;
  }

  public MatrixAnimationListener(
      Matrix matrix,
      RectF sourceRect,
      RectF targetRect,
      HeightTool target,
      @SuppressWarnings("unused") DefaultValueSupplier copy) {
    this.mode = 1;
    this.matrix = matrix;
    this.sourceRect = sourceRect;
    this.targetRect = targetRect;
    this.target = target;
  }

  /**
   * Android still calls onAnimationEnd after a cancel, so the final state below is applied either
   * way.
   */
  @Override
  public final void onAnimationCancel(final Animator animator) {
  }

  @Override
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
      // Covers every mode other than 0; only the HeightTool constructor sets one.
      default:
        matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
        matrix.preConcat(((HeightTool) target).imageMatrix);
        ((HeightTool) target).getBinding().sourceImageView.setImageMatrix(matrix);
        ((HeightTool) target).getBinding().resultImageView.setImageMatrix(matrix);
        ((HeightTool) target).getBinding().resultImageView.setAlpha(1f);
        ((HeightTool) target).getBinding().sourceImageView.setAlpha(0f);
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(final Animator animator) {
  }

  @Override
  public final void onAnimationStart(final Animator animator) {
  }
}
