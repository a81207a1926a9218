/*
 * An observable value holder with two write paths. setValue must run on the main thread; it stores
 * the value and dispatches it at once. postValue can run on any thread; it stores a pending value
 * and hands postRunnable to a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MutableValue extends LiveDataBase {
    @Override
    public void setValue(Object value) {
        LiveDataBase.assertMainThread("setValue");
        ++this.version;
        this.data = value;
        this.dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean needsPost = false;
        Object lock = this.lock;
        synchronized (lock) {
            boolean wasNotSet = false;
            if (this.pendingData == LiveDataBase.NOT_SET) {
                wasNotSet = true;
            }

            // Later posts made before pendingData returns to NOT_SET only overwrite it, so the
            // latest posted value is the one held.
            this.pendingData = value;
            needsPost = wasNotSet;
        }

        // A dispatch is only scheduled when no value was pending yet.
        if (needsPost) {
            MainThreadHelper helper = MainThreadHelper.getInstance();
            HideScrollbarTask postTask = this.postRunnable;
            WorkerThreadHolder holder = helper.handler;
            // The main-thread handler is created lazily, and the null check is repeated inside
            // holder.lock before creating it.
            if (holder.handler == null) {
                Object holderLock = holder.lock;
                synchronized (holderLock) {
                    if (holder.handler == null) {
                        holder.handler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }

            holder.handler.post((Runnable) postTask);
        }

    }

    public MutableValue() {
    }

    public MutableValue(Object value) {
        super(value);
    }
}
