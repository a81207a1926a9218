/*
 * Pairs a view with its transition name and mutable animation state, starting fully opaque with no
 * animator.
 */
package unnamed;

import android.view.View;

public final class TransitionTarget {
    public final String transitionName;
    public final View view;
    public float alpha;
    public TransitionAnimator animator;

    public TransitionTarget(View view, String str) {
        this.transitionName = str;
        this.view = view;
        this.animator = null;
        this.alpha = 1.0f;
    }
}
