/*
 * Animator callback with two modes, chosen by constructor parameter order: the constructor taking
 * the ViewPropertyAnimator before the View sets mode 0, and the other sets mode 1. When an
 * animation ends in either mode, the listener detaches itself from the animator and passes the
 * holder b to e.c. It then drops b from one of e's collections (q in mode 0, o in mode 1) and
 * finally calls e.i.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeItemAnimatorListener extends AnimatorListenerAdapter {

    public final int a;
    public final dk2 e;

    public final rt8 b;

    public final ViewPropertyAnimator d;

    public final View c;

    public FadeItemAnimatorListener(dk2 itemAnimator, rt8 viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.a = 0;
        this.e = itemAnimator;
        this.b = viewHolder;
        this.d = viewPropertyAnimator;
        this.c = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 1 restores full opacity on cancel; mode 0 falls through to the adapter's empty
        // default.
        switch (this.a) {
            case 1:
                this.c.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.a) {
            case 0:
                // Detaching first keeps this listener from firing again if the same
                // ViewPropertyAnimator runs later. Mode 0 also resets alpha to 1, which mode 1
                // skips here.
                this.d.setListener(null);
                this.c.setAlpha(1.0f);
                this.e.c(this.b);
                this.e.q.remove(this.b);
                this.e.i();
                return;
            default:
                this.d.setListener(null);
                this.e.c(this.b);
                this.e.o.remove(this.b);
                this.e.i();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.a) {
            // Start does no work in either mode beyond referencing e.
            case 0:
                this.e.getClass();
                return;
            default:
                this.e.getClass();
                return;
        }
    }

    public FadeItemAnimatorListener(dk2 itemAnimator, rt8 viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.a = 1;
        this.e = itemAnimator;
        this.b = viewHolder;
        this.c = view;
        this.d = viewPropertyAnimator;
    }
}
