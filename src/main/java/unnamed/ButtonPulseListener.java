package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Listener of a button's bounce (SubscriptionScreenView): at the start the two views under the
 * button are shown again at their own size, so each pulse grows from the button; at the end the
 * button and the views under it are back at their own size. The first three views are the ones the
 * start uses, the last three the ones the end uses.
 */
public final class ButtonPulseListener implements Animator.AnimatorListener {
    public final View startButton;
    public final View startUnder1;
    public final View startUnder2;
    public final View endButton;
    public final View endUnder1;
    public final View endUnder2;

    public ButtonPulseListener(View startButton, View startUnder1, View startUnder2, View endButton, View endUnder1,
            View endUnder2) {
        this.startButton = startButton;
        this.startUnder1 = startUnder1;
        this.startUnder2 = startUnder2;
        this.endButton = endButton;
        this.endUnder1 = endUnder1;
        this.endUnder2 = endUnder2;
    }

    private static void resetScale(View view) {
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        resetScale(this.startButton);
        resetScale(this.startUnder1);
        resetScale(this.startUnder2);
        this.startUnder1.setAlpha(1.0F);
        this.startUnder2.setAlpha(1.0F);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        resetScale(this.endButton);
        resetScale(this.endUnder1);
        resetScale(this.endUnder2);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
