package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradient.photo.ui.core.view.ZoomView;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, ZoomAnimator.animateScale: the end listener of its animator set. When
 * the set ends the zoom view is told that the transform changed and the caller's callback runs,
 * the same two steps reset takes when it does not animate.
 */
public final class ZoomEndListener extends AnimatorListenerAdapter {
    public final ZoomAnimator animator;
    // The scale, relative to the animator's minScale, that the set animates to.
    public final float to;
    public final ZoomView view;
    public final Function0 callback;

    public ZoomEndListener(ZoomAnimator animator, float to, ZoomView view, Function0 callback) {
        this.animator = animator;
        this.to = to;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.onTransformApplied();
        callback.invoke();
    }
}
