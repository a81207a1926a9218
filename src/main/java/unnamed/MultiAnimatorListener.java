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
        ss3 fakeDrag = ((ViewPager2) this.first).n;
        va9 scrollEvents = fakeDrag.b;
        boolean dragging = scrollEvents.m;
        // The drag is only ended while scrollEvents.m is still set, but the second callback below
        // runs in every case.
        if (dragging) {
            if (scrollEvents.f != 1 || dragging) {
                scrollEvents.m = false;
                scrollEvents.i();
                ua9 values = scrollEvents.g;
                if (values.c == 0) {
                    int position = values.b;
                    if (position != scrollEvents.h) {
                        scrollEvents.e(position);
                    }
                    scrollEvents.f(0);
                    scrollEvents.g();
                } else {
                    scrollEvents.f(2);
                }
            }
            VelocityTracker velocityTracker = fakeDrag.d;
            // Units of 1000 give pixels per second, capped at fakeDrag.e, the scaled maximum fling
            // velocity stored when the tracker was created.
            velocityTracker.computeCurrentVelocity(1000, fakeDrag.e);
            int xVelocity = (int) velocityTracker.getXVelocity();
            int yVelocity = (int) velocityTracker.getYVelocity();
            RecyclerView recyclerView = fakeDrag.c;
            // Only when J returns false is the pager scrolled by the distance k.b computes for the
            // view k.d picks; a zero distance on both axes skips the scroll.
            if (!recyclerView.J(xVelocity, yVelocity, recyclerView.l1, recyclerView.m1)) {
                ViewPager2 viewPager2 = fakeDrag.a;
                View view = viewPager2.k.d(viewPager2.g);
                if (view != null) {
                    int[] distance = viewPager2.k.b(viewPager2.g, view);
                    if (distance[0] != 0 || distance[1] != 0) {
                        viewPager2.j.m0(distance[0], distance[1], false);
                    }
                }
            }
        }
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
        ss3 fakeDrag = ((ViewPager2) this.first).n;
        va9 scrollEvents = fakeDrag.b;
        // A fake drag starts only when scrollEvents.f is not 1; g and f are reset and h records
        // the start time reused for the synthetic touch event.
        if (scrollEvents.f != 1) {
            fakeDrag.g = 0;
            fakeDrag.f = 0.0f;
            fakeDrag.h = SystemClock.uptimeMillis();
            VelocityTracker velocityTracker = fakeDrag.d;
            // The tracker and maximum velocity are created once and kept; later starts only clear
            // the old samples.
            if (velocityTracker == null) {
                fakeDrag.d = VelocityTracker.obtain();
                fakeDrag.e = ViewConfiguration.get(fakeDrag.a.getContext()).getScaledMaximumFlingVelocity();
            } else {
                velocityTracker.clear();
            }
            scrollEvents.e = 4;
            scrollEvents.h(true);
            if (scrollEvents.f != 0) {
                fakeDrag.c.s0();
            }
            long time = fakeDrag.h;
            // A synthetic ACTION_DOWN (action 0) at 0,0 with down time equal to event time seeds
            // the tracker; the obtained event is recycled once added.
            MotionEvent motionEvent = MotionEvent.obtain(time, time, 0, 0.0f, 0.0f, 0);
            fakeDrag.d.addMovement(motionEvent);
            motionEvent.recycle();
        }
    }
}
