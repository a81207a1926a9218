/*
 * Finishes the bookkeeping for one item-move animation run by DefaultItemAnimator. A cancel puts
 * the view's translation back to zero. The end detaches this listener, reports the move finished,
 * removes the holder from mMoveAnimations and lets the owner check whether all animations are
 * done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator owner;
    public final BaseViewHolder viewHolder;
    public final View itemView;
    public final ViewPropertyAnimator animator;
    public final int translatedX, translatedY;


    public SlideAnimatorListener(DefaultItemAnimator owner, BaseViewHolder vh, int translatedX, View item, int translatedY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.viewHolder = vh;
        this.translatedX = translatedX;
        this.itemView = item;
        this.translatedY = translatedY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.getClass();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (translatedX != 0) {
            itemView.setTranslationX(0.0f);
        }
        if (translatedY != 0) {
            itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animator.setListener(null);
        owner.dispatchMoveFinished(viewHolder);
        // Removal comes before dispatchFinishedWhenDone so the owner no longer counts this move as
        // running.
        owner.mMoveAnimations.remove(viewHolder);
        owner.dispatchFinishedWhenDone();
    }
}
