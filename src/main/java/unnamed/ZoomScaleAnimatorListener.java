/*
 * Animator listener that zooms a ZoomableImageView around a fixed pivot, one animation frame at a
 * time.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.norrebex.gradient.photo.widget.ZoomableImageView;

public final class ZoomScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float pivotX;
    public final float pivotY;
    public final ZoomableImageView imageView;

    public ZoomScaleAnimatorListener(ZoomableImageView imageView, float pivotX, float pivotY) {
        this.imageView = imageView;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int defaultFlags = ZoomableImageView.DEFAULT_FLAGS;
        // The animated value is an absolute target scale, and dividing by the current scale gives
        // the relative step: current 2 and target 3 give 1.5, and 2 × 1.5 reaches 3.
        float scale = (Float) ViewAndTextUtils.getAnimatedValue(animation) / this.imageView.getCurrentScale();

        // Scale the user matrix around the pivot point
        this.imageView.userMatrix.postScale(scale, scale, this.pivotX, this.pivotY);
        ZoomableImageView target = this.imageView;
        // updateMatrix applies the changed userMatrix to the view after each step.
        target.updateMatrix();
    }
}
