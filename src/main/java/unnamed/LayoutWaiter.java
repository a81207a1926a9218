/*
 * Passes a view to the callback on every global layout pass and again one second after each check.
 * It stops once the view has been collected or cancelled is set, and then calls onFinished. The
 * view is held weakly. The constructor registers the layout listener and runs a first check at
 * once, and run serves as both the listener body and the posted Runnable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
    public final WeakReference viewRef;
    public final ViewRule callback;
    public final Handler handler;

    /**
     * Set to false after finishing, so onFinished fires only once and later runs return at once.
     */
    public boolean active;
    /**
     * Volatile so that a cancellation set from another thread is seen by the next run.
     */
    public volatile boolean cancelled;

    public LayoutWaiter(final View view, final ViewRule callback, Handler handler) {
        this.callback = callback;
        this.viewRef = new WeakReference(view);
        this.handler = handler;
        this.active = true;
        this.cancelled = false;


        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // If the observer is no longer alive, no listener is added and only the one-second
            // reposts drive the checks.
            viewTreeObserver.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        }
        this.run();
    }

    @Override
    public final void onGlobalLayout() {
        this.run();
    }

    @Override
    public final void run() {
        if (!this.active) {
            return;
        }
        View view = (View)this.viewRef.get();

        // Re-check every second while the view is alive; otherwise detach and finish.
        if (view != null && !cancelled) {
            callback.onLayout(view);
            // Clears any pending post before scheduling a new one, so layout events and timer runs
            // never stack up more than one pending check.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000L);
            return;
        }
        else {
            if (this.active) {
                // The view may already have been collected, and then the listener cannot be
                // removed.
                final View view2 = ((View)this.viewRef.get());
                if (view2 != null) {
                    final ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                    }
                }
                this.callback.onFinished();
            }
            this.active = false;
        }
    }
}
