package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.button.MaterialButton;

/**
 * Frames of the onboarding's next-button animations: kind 1 sets the corner radius from an
 * animated float in dp, kind 0 the fill colour from an animated ARGB int.
 */
public final class ButtonAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialButton button;
    public final int kind;

    public ButtonAnimationUpdateListener(MaterialButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 1) {
            button.setCornerRadius(DimensionUtils.dpToPxInt((Float) animator.getAnimatedValue()));
        } else {
            button.setBackgroundColor((Integer) animator.getAnimatedValue());
        }
    }
}
