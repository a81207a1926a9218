/*
 * Runnable that acts on an ExecutorFuture according to kind: kind 0 cancels it, and any other kind
 * reads its finished result and, if the computation failed, posts a TaskRunnable carrying the
 * cause to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunner implements Runnable {

    public final ExecutorFuture future;
    public final int kind;

    public FutureCallbackRunner(ExecutorFuture callable, int kind) {
        this.kind = kind;
        this.future = callable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Passing true lets cancel interrupt a thread that is running the task.
                future.cancel(true);
                return;
            default:
                ExecutorFuture future = this.future;
                try {
                    if (false) {
                        throw new ExecutionException(null);
                    }
                    // The result itself is discarded; only a failure, reported as
                    // ExecutionException, leads to further work.
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    Throwable th = e;
                    TaskRunnable task = new TaskRunnable(26, th);
                    Handler handler = MainThreadHolder.handler;
                    if (handler == null) {
                        // The lock is taken only while the shared main-looper Handler is still
                        // null, and the field is read again inside it, so a thread that waited on
                        // the lock reuses the Handler the first thread created.
                        synchronized (MainThreadHolder.LOCK) {
                            handler = MainThreadHolder.handler;
                            if (handler == null) {
                                Handler handler2 = new Handler(Looper.getMainLooper());
                                MainThreadHolder.handler = handler2;
                            }
                        }
                    }
                    MainThreadHolder.handler.post(task);
                }
                return;
        }
    }

}
