/*
 * Finishes a caption swap on a CounterView. At start it makes the incoming view visible but fully
 * transparent. At end it records finalMode as the owner's state, drops the owner's animator
 * reference, hides the outgoing view and resets the incoming view's offset and opacity. Either
 * view may be null and is then skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CounterAnimatorListener extends AnimatorListenerAdapter {

    public final TextView hideView;

    public final int mode;

    public final TextView showView;

    public final CounterView owner;

    public final int finalMode;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.currentState = this.finalMode;
        this.owner.captionAnimator = null;
        if (this.hideView != null) {
            // 4 is View.INVISIBLE, so the outgoing view keeps its layout space; in mode 1 the
            // owner's hint text is also cleared.
            this.hideView.setVisibility(4);
            if (this.mode == 1 && this.owner.hintView != null) {
                this.owner.hintView.setText((CharSequence) null);
            }
        }

        if (this.showView != null) {
            this.showView.setTranslationY(0.0F);
            this.showView.setAlpha(1.0F);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.showView != null) {
            this.showView.setVisibility(0);
            this.showView.setAlpha(0.0F);
        }

    }

    public CounterAnimatorListener(CounterView view, int finalMode, TextView hideView, int mode, TextView showView) {
        this.owner = view;
        this.finalMode = finalMode;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }
}
