/*
 * A mutable holder, without logic, that groups an animator, transition, name, transition values,
 * view and window id.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionState {
    public Animator animator;

    public androidx.transition.Transition handler;

    public String transitionName;

    public androidx.transition.TransitionValues tracker;

    public View view;

    public WindowId windowId;
}
