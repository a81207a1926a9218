package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Frames of a padding animation: kind 9 sets the view's start and end padding to the animated
 * int, keeping its top and bottom padding.
 */
public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewAnimationUpdateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int padding = (Integer) animator.getAnimatedValue();
        view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }
}
