package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Restores the final image matrix when a transition animation ends. The constructor fixes mode: 1
 * pairs with HeightTool (mode 0, the BorderToolView one, stands in unbuiltkinds). The casts in
 * onAnimationEnd rely on that pairing.
 */
public final class MatrixAnimationListener implements Animator.AnimatorListener {
  public final int mode;
  public final Matrix matrix;
  public final RectF sourceRect;
  public final RectF targetRect;
  public final BaseViewController target;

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
      // Covers every mode; only the HeightTool constructor is left (mode 0 and its BorderToolView
      // constructor stand in unbuiltkinds).
      default:
        matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
        matrix.preConcat(((HeightTool) target).imageMatrix);
        ((HeightTool) target).getBinding().image.setImageMatrix(matrix);
        ((HeightTool) target).getBinding().originalView.setImageMatrix(matrix);
        ((HeightTool) target).getBinding().originalView.setAlpha(1f);
        ((HeightTool) target).getBinding().image.setAlpha(0f);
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
