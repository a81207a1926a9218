package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;

/** Animator end callbacks; kind picks the target. */
public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ModeAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 1) {
            // The slide is over: a new setMode with the current mode is a no-op again.
            PhotoVideoToggleView view = (PhotoVideoToggleView) this.target;
            if (view.modeAnimator == animation) {
                view.modeAnimator = null;
            }
        }
    }
}
