/*
 * Forwards Android Animator events to the listener list of an AnimatorController, and kind picks
 * which event is forwarded. Kind 0 passes animation start on as onStart to each AnimatorCallback.
 * Kind 1 first calls AnimatorController.markEnded and then passes end on as onEnd. Every other
 * pairing of kind and event only runs the default adapter behaviour. Listeners are skipped when
 * the list is null or the controller's suppressed flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorNotifierAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatorController ac;

    public AnimatorNotifierAdapter(AnimatorController ac, int kind) {
        this.kind = kind;
        this.ac = ac;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            super.onAnimationStart(animation);
            AnimatorController ac = this.ac;
            ArrayList list = ac.listeners;
            if (list != null && !ac.suppressed) {
                // Size is read once, so a listener added during dispatch is not called in this
                // pass; each element must be an AnimatorCallback or the cast throws
                // ClassCastException.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object listener = list.get(i);
                    i++;
                    ((AnimatorCallback) listener).onStart(ac);
                }
            }
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 1) {
            super.onAnimationEnd(animation);
            AnimatorController ac = this.ac;
            // markEnded runs before the listener check, so it happens even when listeners are
            // absent or suppressed.
            AnimatorController.markEnded(ac);
            ArrayList list = ac.listeners;
            if (list != null && !ac.suppressed) {
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object listener = list.get(i);
                    i++;
                    ((AnimatorCallback) listener).onEnd(ac);
                }
            }
        } else {
            super.onAnimationEnd(animation);
        }
    }
}
