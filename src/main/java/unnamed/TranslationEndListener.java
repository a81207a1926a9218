/*
 * When the animation ends, resets the owner's target view translationX to zero, then calls
 * applyTranslation with zero, the stored end value and the reverse flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final boolean reverse;
    public final int endValue;
    public final TranslationOwner owner;

    public TranslationEndListener(TranslationOwner owner, boolean reverse, int endValue) {
        super();
        this.owner = owner;
        this.reverse = reverse;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TranslationOwner owner = this.owner;
        owner.targetView.setTranslationX(0.0F);
        boolean reverse = this.reverse;
        owner.applyTranslation(0.0F, this.endValue, reverse);
    }
}
