/*
 * Animator listener that, when its animation ends, ends the view's transition in its container,
 * applies visibility when needed, and then hands completionOperation on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {

    public final ViewGroup container;

    public final View view;

    public final boolean isPop;

    public final androidx.fragment.app.f0 operation;

    public final androidx.fragment.app.e completionOperation;

    public FragmentTransitionEndListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.f0 operation, androidx.fragment.app.e completionOperation) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.completionOperation = completionOperation;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Throws NullPointerException on a null animator before any state changes.
        animator.getClass();
        this.container.endViewTransition(this.view);
        boolean isPop = this.isPop;
        androidx.fragment.app.f0 operation = this.operation;
        // Visibility is applied on every pop, and otherwise only when operation.a is 3;
        // operation.a is passed as the first argument to applyVisibility.
        if (isPop || operation.a == 3) {
            int i = operation.a;
            View view = this.view;
            view.getClass();
            ViewAndTextUtils.applyVisibility(i, view, this.container);
        }
        androidx.fragment.app.e eVar = this.completionOperation;
        // Runs only after endViewTransition and the visibility step, so completion follows the
        // container ending the view's transition.
        eVar.c.a.c(eVar);
        if (androidx.fragment.app.y.J(2)) {
            Objects.toString(this.operation);
        }
    }
}
