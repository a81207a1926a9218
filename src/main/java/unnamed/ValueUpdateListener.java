/*
 * Forwards each animator frame to one widget chosen by kind. Kind 4 hands the animator to
 * FilmstripThumbnailView.updateExpansion. Kind 7 copies the animated value into a
 * PhotoVideoToggleView's progress and redraws it. Any other kind does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.norrebex.gradient.photo.widget.FilmstripThumbnailView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;

/** Animator update callbacks of the widgets; kind picks the target. */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 4:
                FilmstripThumbnailView.updateExpansion((FilmstripThumbnailView) this.target, animator);
                return;
            case 7: {
                // The raw value, overshoot included: the pill position follows it.
                PhotoVideoToggleView view = (PhotoVideoToggleView) this.target;
                // The cast expects a Float-valued animator; any other value type throws
                // ClassCastException here.
                view.progress = (Float) animator.getAnimatedValue();
                // Without the invalidate, the new progress would not show until something else
                // redraws the view.
                view.invalidate();
                return;
            }
            default:
                return;
        }
    }
}
