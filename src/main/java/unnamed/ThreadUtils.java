package unnamed;

import android.os.Looper;

/** Thread checks of the views. */
public abstract class ThreadUtils {

    /** The calling thread must have a Looper (a view's Handler binds to it), or this throws. */
    public static final void ensureLooper() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Thread " + Thread.currentThread().getName() + " has no Looper");
        }
    }
}
