/*
 * Fits a view plus its margins inside a zoom view's padded area, computing a fitted scale and base
 * translations once at construction, then drives the view's scale and translation from them.
 * animateScale plays scale and translation animators together, replacing any running set; reset
 * animates or snaps back to the fitted state. The other methods clamp the view, map points through
 * its matrix or snapshot its transform.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ZoomAnimator {
    /**
     * Zoom view's screen position, taken once in the constructor; clampToBounds measures the
     * target against it, so it assumes the zoom view has not moved on screen since.
     */
    public final int[] location;
    /**
     * Current animation set; animateScale cancels and replaces it.
     */
    public AnimatorSet animator;
    public final ZoomView zoomView;
    public final View target;
    public final float minScale;
    public final float fillScale;
    public final float translationXBase;
    public final float translationYBase;
    public final MarginValues marginScale;

    public ZoomAnimator(ZoomView zoomView, View view) {
        this.zoomView = zoomView;
        this.target = view;
        this.location = new int[2];

        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Throws ClassCastException unless the target's layout params carry margins; all sizes are
        // read as currently laid out.
        final ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) lp);
        final int marginWidth = mlp.leftMargin + mlp.rightMargin;
        final int marginHeight = mlp.topMargin + mlp.bottomMargin;

        final int availableW = zoomView.getWidth() - zoomView.getPaddingRight() - zoomView.getPaddingLeft();
        final int availableH = zoomView.getHeight() - zoomView.getPaddingTop() - zoomView.getPaddingBottom();

        final int contentWidth = view.getWidth() + marginWidth;
        final int contentHeight = view.getHeight() + marginHeight;

        // Fit scale per axis, with 1 as divisor for an empty size. A 500x1000 zoom view and an
        // 800x600 view with 100 left and right margins give 1000x600 content, 0.5 and about 1.67,
        // so minScale is 0.5.
        final float scaleW = availableW / (contentWidth > 0 ? contentWidth : 1f);
        final float scaleH = availableH / (contentHeight > 0 ? contentHeight : 1f);

        this.minScale = Math.min(scaleW, scaleH);

        // Ratio of size with margins to size without; the example gives 1000/800 = 1.25 and
        // 600/600 = 1, so fillScale is 1.25.
        float scaleFillW = (contentWidth > 0 ? contentWidth : 1f) / view.getWidth();
        float scaleFillH = (contentHeight > 0 ? contentHeight : 1f) / view.getHeight();
        this.fillScale = Math.max(scaleFillW, scaleFillH);

        // Stretches margins so that view plus margins fill the available size divided by minScale:
        // (500 / 0.5 - 800) / 200 = 1. An axis with no margins gets 1.
        float horizontalMarginScale = marginWidth == 0 ? 1f : (availableW / minScale - view.getWidth()) / marginWidth;
        float verticalMarginScale = marginHeight == 0 ? 1f : (availableH / minScale - view.getHeight()) / marginHeight;

        this.marginScale = new MarginValues(
                mlp.leftMargin * horizontalMarginScale,
                mlp.rightMargin * horizontalMarginScale,
                mlp.topMargin * verticalMarginScale,
                mlp.bottomMargin * verticalMarginScale);

        // Both equal minScale - 1, for example -0.5, applied to the leading margin plus the
        // distance from pivot to far edge.
        float translationXNormalized = (1f - minScale) * -1f;
        float translationYNormalized = (1f - minScale) * -1f;

        float translationXWithMargin = (mlp.leftMargin + view.getWidth() - view.getPivotX()) * translationXNormalized;
        float translationYWithMargin = (mlp.topMargin + view.getHeight() - view.getPivotY()) * translationYNormalized;

        this.translationXBase = GlHelper.scaledOffset(horizontalMarginScale, 1f, minScale * mlp.leftMargin, translationXWithMargin);
        this.translationYBase = GlHelper.scaledOffset(verticalMarginScale, 1f, minScale * mlp.topMargin, translationYWithMargin);
        zoomView.getLocationOnScreen(location);
    }

    public final void animateScale(float from, float to, Function0 callback) {
        AnimatorSet set = this.animator;
        if (set != null) {
            set.cancel();
        }
        animator = new AnimatorSet();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(from, to);
        ZoomView view = zoomView;
        scaleAnimator.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        scaleAnimator.addUpdateListener(new ViewAnimatorUpdater(this, 0));
        View targetView = target;
        // Translations run from the current values to the bases times the target scale, so to = 1
        // ends at the constructor's bases.
        ValueAnimator translateXAnimator = ValueAnimator.ofFloat(targetView.getTranslationX(), translationXBase * to);
        translateXAnimator.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        translateXAnimator.addUpdateListener(new ViewAnimatorUpdater(this, 1));
        ValueAnimator translateYAnimator = ValueAnimator.ofFloat(targetView.getTranslationY(), translationYBase * to);
        translateYAnimator.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        translateYAnimator.addUpdateListener(new ZoomLayoutUpdateListener(4, this, view));
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.setInterpolator(new DecelerateInterpolator());
        }
        AnimatorSet animatorSet2 = this.animator;
        if (animatorSet2 != null) {
            animatorSet2.playTogether(new Animator[]{scaleAnimator, translateXAnimator, translateYAnimator});
        }
        Animator animatorC = this.animator;
        if (animatorC != null) {
            // The end listener receives to, the zoom view and the callback, so the callback is
            // handed over rather than called here.
            animatorC.addListener(new ZoomEndListener(this, to, view, callback));
        }
        AnimatorSet animatorSet3 = this.animator;
        if (animatorSet3 != null) {
            animatorSet3.start();
        }
    }

    public final void clampToBounds() {
        final Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);

        final int[] screenLocation = new int[2];
        target.getLocationOnScreen(screenLocation);
        // Offset of the target from the zoom view on screen, passed with both views into
        // MutableRect.
        final int dx = screenLocation[0] - location[0];
        final int dy = screenLocation[1] - location[1];
        MutableRect internalTo = new MutableRect(dx, this, zoomView, dy);

        // Only a negative left or top, or a positive right or bottom, is added to the translation;
        // if both horizontal edges qualify, both shifts apply.
        if (internalTo.left < 0f) target.setTranslationX(target.getTranslationX() + internalTo.left);
        if (internalTo.top < 0f) target.setTranslationY(target.getTranslationY() + internalTo.top);
        if (internalTo.right > 0f) target.setTranslationX(target.getTranslationX() + internalTo.right);
        if (internalTo.bottom > 0f) target.setTranslationY(target.getTranslationY() + internalTo.bottom);
    }

    public final Pair computeTranslationRatio(float x, float y) {
        float[] matrixValues = new float[9];
        target.getMatrix().getValues(matrixValues);

        // Undoes the matrix's translation, then its scale, ignoring rotation and skew: with x =
        // 250, translation 50 and scale 2, the result is 100.
        float offsetX = matrixValues[Matrix.MTRANS_X] * -1f;
        float offsetY = matrixValues[Matrix.MTRANS_Y] * -1f;

        return new Pair<>(Math.abs((x + offsetX) / matrixValues[Matrix.MSCALE_X]),
                 Math.abs((y + offsetY) / matrixValues[Matrix.MSCALE_Y]));
    }

    public final ZoomInfo captureState() {
        View view = target;
        return new ZoomInfo(view.getScaleX(), view.getScaleY(), view.getTranslationX(), view.getTranslationY(), view.getPivotX(), view.getPivotY());
    }

    public final void reset(boolean minimum, Function0 callback) {
        float num = minScale;
        View view = target;
        if (minimum) {
            // The start value is the current scale in multiples of minScale, for example scale 1
            // with minScale 0.5 gives 2, animated to 1.
            animateScale(view.getScaleX() / num, 1f, callback);
        } else {
            // Otherwise the fitted state is set at once, the zoom view is notified, and then the
            // callback runs synchronously.
            view.setScaleX(num);
            view.setScaleY(num);
            view.setTranslationX(translationXBase);
            view.setTranslationY(translationYBase);
            zoomView.onTransformApplied();
            callback.invoke();
        }
    }
}
