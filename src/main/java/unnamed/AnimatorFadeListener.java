/*
 * Switches which of two views is shown around a cross-fade, acting at only one end of the
 * animation as fadeIn selects. With fadeIn true, onAnimationStart gives hidingView visibility 0
 * and makes showingView fully transparent with visibility 4. With fadeIn false, onAnimationEnd
 * gives hidingView visibility 4 and restores showingView to alpha 1 and visibility 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorFadeListener extends AnimatorListenerAdapter {
    /**
     * Fixed per listener, so for a given animation one of the two callbacks always does nothing.
     */
    public final boolean fadeIn;
    public final View hidingView;
    public final View showingView;

    public AnimatorFadeListener(boolean fadeIn, View hidingView, View showingView) {
        super();
        this.fadeIn = fadeIn;
        this.hidingView = hidingView;
        this.showingView = showingView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!fadeIn) {
            hidingView.setVisibility(4);
            View view = showingView;
            view.setAlpha(1f);
            view.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (fadeIn) {
            hidingView.setVisibility(0);
            View view = showingView;
            view.setAlpha(0f);
            view.setVisibility(4);
        }
    }
}
