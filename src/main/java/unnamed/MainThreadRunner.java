/*
 * Wraps a TaskQueue as a Runnable whose run executes it, and delivers results to the main thread
 * by posting a ResultPoster through one Handler shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadRunner implements Runnable {
    public static Handler mainHandler;
    public final TaskFuture stateFlow;
    public final TaskQueue task;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile int state = 1;

    public MainThreadRunner(TaskQueue taskQueue) {
        this.task = taskQueue;
        BackgroundCall call = new BackgroundCall(2, this);
        this.stateFlow = new TaskFuture(this, call);
    }

    public final void postToMainThread(Object obj) {
        Handler handler;
        Class<MainThreadRunner> cls = MainThreadRunner.class;
        // The class lock ensures the shared main-looper Handler is created only once, even when
        // several threads post for the first time together.
        synchronized (cls) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new ResultPoster(this, obj, false, 7));
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
