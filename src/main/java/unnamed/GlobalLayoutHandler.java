/*
 * Relays global layout events from a view tree to work run on the main thread. onGlobalLayout
 * forwards to notifyLayoutChanged, which wraps this handler in a TaskDispatcher and then either
 * runs it at once, when already on the main looper's thread, or posts it through a Handler bound
 * to that looper. Both entry points are guarded by the Facebook crash shield: once it has flagged
 * this object they return immediately, and any throwable is handed to it instead of propagating.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Held weakly so this listener does not keep the activity alive after the activity is
     * destroyed.
     */
    public final WeakReference activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean pending;
    public static final HashMap registry = new HashMap();

    public GlobalLayoutHandler(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
    }

    public final void notifyLayoutChanged() {
        boolean z;
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            TaskDispatcher taskDispatcher = new TaskDispatcher(24, this);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                z = true;
            } else {
                z = false;
            }
            // Run directly on the main thread, otherwise hand off to it.
            if (z) {
                taskDispatcher.run();
                return;
            } else {
                this.mainHandler.post(taskDispatcher);
                return;
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            notifyLayoutChanged();
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
