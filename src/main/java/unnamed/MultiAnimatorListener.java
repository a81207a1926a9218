package unnamed;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

/**
 * Animator listener whose behaviour depends on {@link #id}: 0 runs two callbacks,
 * 1 hides two views when the animation ends, anything else drives a fake drag on a ViewPager2.
 */
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final int id;
    public final Object first;
    public final Object second;

    public MultiAnimatorListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    private final void skipAnimationStart(Animator animator) {
    }

    private final void skipAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator it) {
    }

    @Override
    public final void onAnimationEnd(Animator it) {
        // Ids 0 and 1 return early; every other id falls through to the ViewPager2 path, where
        // first must be a ViewPager2 and second a Function0.
        switch (this.id) {
            case 0: {
                ((ProgressAnimator) this.second).invoke();
                return;
            }
            case 1: {
                ((View) this.first).setAlpha(0.0f);
                ((View) this.second).setAlpha(0.0f);
                return;
            }
        }
        // ViewPager2.endFakeDrag (R8 had inlined its FakeDrag): flings with the drag's velocity,
        // or snaps to the nearest page.
        ((ViewPager2) this.first).endFakeDrag();
        ((Function0) this.second).invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator it) {
    }

    @Override
    public final void onAnimationStart(Animator it) {
        switch (this.id) {
            case 0: {
                ((ProgressAnimator) this.first).invoke();
                return;
            }
            case 1: {
                return;
            }
        }
        // ViewPager2.beginFakeDrag (R8 had inlined its FakeDrag): no-op while the user drags.
        ((ViewPager2) this.first).beginFakeDrag();
    }
}
