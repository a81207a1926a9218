/*
 * Animator listener for a MakeupToolHolder that acts only when the animation ends. It shows or
 * hides the progress title, percent and bar together according to visible, and resets the bar to
 * zero. It also re-enables the save button and shows the before/after button and the tools menu.
 * The other three callbacks only reject a null animator.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

public final class RevealAnimatorListener implements Animator.AnimatorListener {
    public final MakeupToolHolder fragment;
    public final boolean visible;

    public RevealAnimatorListener(MakeupToolHolder makeupToolFragment, boolean visible, ValueProvider6 valueProvider6) {
        this.fragment = makeupToolFragment;
        this.visible = visible;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        animation.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();
        MakeupToolHolder makeupToolFragment = this.fragment;
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden views take no layout space.
        makeupToolFragment.getBinding().progressTitle.setVisibility(this.visible ? 0 : 8);
        makeupToolFragment.getBinding().progressPercent.setVisibility(this.visible ? 0 : 8);
        makeupToolFragment.getBinding().progressBarView.setVisibility(this.visible ? 0 : 8);
        makeupToolFragment.getBinding().progressBarView.setProgress(0.0f);
        // These last steps run whatever the value of visible, so the controls come back in both
        // cases.
        makeupToolFragment.getBinding().saveButton.setEnabled(true);
        ((FrameLayout) makeupToolFragment.getBinding().btnBeforeAfter.getRoot()).setVisibility(0);
        makeupToolFragment.getBinding().toolsMenu.setVisibility(0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        animation.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        animation.getClass();
    }
}
