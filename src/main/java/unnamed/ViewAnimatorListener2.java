/*
 * Animator listener that hands its view to onStart when the animation starts and to onEnd when it
 * ends; kind only selects the cast applied first: 0 SimpleSliderView, 1 MaterialButton, anything
 * else StatusView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import kotlin.jvm.functions.Function1;

public final class ViewAnimatorListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Function1 onStart;
    public final View view;
    public final Function1 onEnd;

    public ViewAnimatorListener2(
            int kind,
        View view, Function1 onStart, Function1 onEnd
    ) {
        super();
        this.kind = kind;
        this.onStart = onStart;
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        var view = this.view;
        var onEnd = this.onEnd;
        // getClass throws NullPointerException for a null animator before any callback runs.
        animator.getClass();
        // If view is not of the type its kind names, the cast throws ClassCastException and the
        // callback is not invoked.
        switch(this.kind) {
            case 0:
                onEnd.invoke((SimpleSliderView) view);
                break;
            case 1:
                onEnd.invoke((MaterialButton)view);
                break;
            default:
                onEnd.invoke((StatusView) view);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        var view = this.view;
        var onStart = this.onStart;

        animator.getClass();
        // Same dispatch as onAnimationEnd, but with onStart.
        switch(this.kind) {
            case 0:
                onStart.invoke((SimpleSliderView) view);
                break;
            case 1:
                onStart.invoke((MaterialButton)view);
                break;
            default:
                onStart.invoke((StatusView) view);
        }
    }
}
