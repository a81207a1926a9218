/*
 * Animator listener for a BootyTool: when an animation ends, it sets the final image matrix on
 * both the edited image view and the original view, then runs a completion callback. The cancel,
 * repeat and start callbacks only check that the animator is non-null. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation still ends on the final matrix.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMatrixAnimationListener implements Animator.AnimatorListener {
    public final Matrix matrix;
    public final RectF startRect;
    public final RectF endRect;
    public final BootyTool holder;
    public final kotlin.jvm.functions.Function0 onEnd;

    public ImageMatrixAnimationListener(Matrix matrix, RectF rectF, RectF rectF1, BootyTool bootyTool, kotlin.jvm.functions.Function0 onEnd) {
        this.matrix = matrix;
        this.startRect = rectF;
        this.endRect = rectF1;
        this.holder = bootyTool;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Rebuilds the matrix from scratch as the mapping from startRect onto endRect. preConcat
        // then puts the holder's image matrix ahead of that mapping, so points pass through the
        // image matrix first.
        this.matrix.setRectToRect(this.startRect, this.endRect, Matrix.ScaleToFit.FILL);
        this.matrix.preConcat(this.holder.imageMatrix);
        this.holder.getBinding().image.setImageMatrix(this.matrix);
        this.holder.getBinding().originalView.setImageMatrix(this.matrix);
        // Restores the original view to full opacity at the end.
        this.holder.getBinding().originalView.setAlpha(1.0f);
        this.onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
