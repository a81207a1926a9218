/*
 * Adapts a two-argument callback to a task failure listener: on failure it receives null and an
 * empty point array. flushPending separately adds the same callback, under FlowDefaults.lock, to
 * the shared callback list.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function2;

public final class PointsCallback implements com.google.android.gms.tasks.OnFailureListener {

    public final Function2 callback;

    public PointsCallback(Function2 function2) {
        this.callback = function2;
    }

    public void flushPending() {
        Function2 callback = this.callback;
        synchronized (FlowDefaults.lock) {
            // The shared list is replaced with the combined result while the lock is held, so
            // concurrent callers do not lose each other's additions.
            FlowDefaults.callbacks = ListUtils.combine((Iterable) FlowDefaults.callbacks, callback);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Failure is passed on as no result with zero points rather than the exception, which is
        // not forwarded.
        this.callback.invoke(null, new PointF[0]);
    }
}
