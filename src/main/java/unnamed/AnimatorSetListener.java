package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

/**
 * Listener of an animator set; kind chooses what it does. Kind 11 (SubscriptionScreenView's button
 * pulse): when the set ends, it runs the screen's pulse again while the screen is shown, so the
 * pulse repeats; a cancelled set stays stopped.
 */
public final class AnimatorSetListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;
    private boolean cancelled;

    public AnimatorSetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.cancelled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 11: {
                SubscriptionScreenView view = (SubscriptionScreenView) this.target;
                AnimatorSet set = view.animatorSet;
                if (!this.cancelled && set != null && view.isAttachedToWindow()) {
                    set.start();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + " is not written");
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
