/*
 * Keeps overlayView in the container's overlay while an animation runs and tags anchorView with it
 * under save_overlay_view while it is shown. The animator callbacks add the view, detach it and
 * re-add it; the transition callbacks only unregister or clean up. overlayAttached records whether
 * removeOverlay has been undone by a reverse start, and onTransitionCancel checks it before
 * removing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayFadeListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final ViewGroup container;
    public final View overlayView;
    public final View anchorView;
    /**
     * Starts true, so a transition cancel that arrives before any animation callback still removes
     * the view.
     */
    public boolean overlayAttached = true;
    public final OverlayAnimator animatorSet;

    public OverlayFadeListener(OverlayAnimator animatorSet, ViewGroup container,
                               View overlayView, View anchorView) {
        this.animatorSet = animatorSet;
        this.container = container;
        this.overlayView = overlayView;
        this.anchorView = anchorView;
    }

    @Override
    public void onTransitionStart() {

    }

    @Override
    public void onTransitionEnd(BaseTransition transition) {
        // Unregisters so that no more callbacks arrive from that transition; the overlay itself is
        // left to the animator callbacks.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(BaseTransition transition) {
        if (overlayAttached) {
            removeOverlay();
        }
    }

    @Override
    public void onTransitionPause() {

    }

    @Override
    public void onTransitionResume(BaseTransition transition) {

    }

    /**
     * Clears the tag, detaches the view and drops the flag together, so these three stay in step.
     */
    public void removeOverlay() {
        anchorView.setTag(R.id.save_overlay_view, null);
        container.getOverlay().remove(overlayView);
        overlayAttached = false;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A forward run that ends removes the overlay; a reverse run that ends keeps it in place.
        if (!isReverse) {
            removeOverlay();
        }
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Only detaches the view; the tag and overlayAttached are left alone so that resume can
        // put the view back.
        container.getOverlay().remove(overlayView);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        // Re-adds the view only if the pause actually detached it; if it still has a parent,
        // animatorSet.cancel() is called instead.
        if (overlayView.getParent() == null) {
            OverlayUtils.addToOverlay(container, overlayView);
        } else {
            animatorSet.cancel();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This overload removes the overlay whatever the direction.
        removeOverlay();
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // A reverse start undoes removeOverlay: it restores the tag, re-attaches the view and sets
        // the flag again.
        if (isReverse) {
            anchorView.setTag(R.id.save_overlay_view, overlayView);
            OverlayUtils.addToOverlay(container, overlayView);
            overlayAttached = true;
        }
    }
}
