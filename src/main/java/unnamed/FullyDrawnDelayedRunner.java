/*
 * Runs a pending action on the next draw of an activity's window and then detaches itself from
 * draw callbacks. execute stores the action. It then invalidates the decor view if the draw
 * listener is registered, or otherwise posts a TaskRunner2 on the next animation frame. onDraw
 * runs and clears the action. If the fully-drawn reporter is draining, or if no action arrives
 * within ten seconds of construction, onDraw posts this object so that run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnDelayedRunner implements DrawListener, ViewTreeObserver.OnDrawListener, Runnable {
    public final long deadlineMillis;
    public final BaseComponentActivity activity;
    public Runnable pendingAction;
    public boolean listenerRegistered;

    public FullyDrawnDelayedRunner(BaseComponentActivity activity) {
        this.activity = activity;
        // Ten seconds on the uptime clock, which does not advance during deep sleep.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    public final void registerDrawListener(View decorView) {
        // The flag keeps the same listener from being added to the observer twice.
        if (listenerRegistered) {
            return;
        }
        this.listenerRegistered = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();

        if (this.listenerRegistered) {
            // invalidate may only be called on the UI thread, so other threads use postInvalidate.
            if (Objects2.equal(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new TaskRunner2(0, this));
        }
    }

    @Override
    public final void onDraw() {
        ExecutorTaskQueue reporter;
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            reporter = this.activity.getFullyDrawnReporter();
            boolean draining;
            synchronized (reporter.lock) {
                draining = reporter.draining;
            }
            if (draining) {
                // Clearing the flag lets a later execute register again.
                this.listenerRegistered = false;
                // Removal is posted rather than done here because an OnDrawListener cannot be
                // removed while the observer is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.listenerRegistered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
