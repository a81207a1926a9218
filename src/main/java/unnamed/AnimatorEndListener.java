package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Animator listener of the view animations: runs startAction with the view when the animation
 * starts and endAction with the view when it ends. kind tells which animation built it.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final Function1 startAction;
    public final Function1 endAction;

    public AnimatorEndListener(int kind, View view, Function1 startAction, Function1 endAction) {
        this.kind = kind;
        this.view = view;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        startAction.invoke(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endAction.invoke(view);
    }
}
