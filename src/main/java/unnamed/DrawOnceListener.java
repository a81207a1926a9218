/*
 * Runs a Runnable once, on the next pre-draw pass of a view, then unregisters itself. The listener
 * holds both a pre-draw and an attach-state registration. onPreDraw removes both and runs the
 * task. onViewDetachedFromWindow removes both without running it, so a view detached before
 * drawing never runs the task.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * A ViewTreeObserver can stop being alive when the view moves to another window. This field is
     * refreshed on attach, and removal falls back to the view's current observer when this one is
     * dead.
     */
    public ViewTreeObserver aliveObserver;
    public final Runnable runnable;
    public final View view;

    public DrawOnceListener(View view, Runnable runnable) {
        this.view = view;
        this.aliveObserver = view.getViewTreeObserver();
        this.runnable = runnable;
    }

    public static void runOnPreDraw(View view, Runnable runnable) {
        // A null view is only reported, so the runnable never runs for it.
        if (view == null) {
            ErrorReporter.report("view == null");
            return;
        }
        DrawOnceListener doo = new DrawOnceListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(doo);
        view.addOnAttachStateChangeListener(doo);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        if (this.aliveObserver.isAlive()) {
            this.aliveObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.runnable.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        this.aliveObserver = v.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        if (this.aliveObserver.isAlive()) {
            this.aliveObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
