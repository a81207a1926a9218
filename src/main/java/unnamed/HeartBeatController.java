/*
 * Decides when to record a heartbeat and hands heartbeat work to tasks on an executor. The store
 * is built lazily from the context and string on first use, and every method shares it.
 * checkHeartBeat locks the controller and then the store, asks whether a global heartbeat is due
 * now, and if so queues a timestamp write on the store's writer. The two task methods return an
 * already-finished task, without touching the executor, while BitmapRegion.isUserUnlocked reports
 * false.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatProvider, HeartBeatRegistrar {
    public final LazyValue store;
    public final Set providers;
    public final Executor executor;
    public final Provider provider;
    public final Context context;

    public HeartBeatController(Context context, String s, Set set, Provider provider, Executor executor) {
        this.store = new LazyValue(new ServiceProvider2(1, context, s));
        this.providers = set;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    public final int checkHeartBeat() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            HeartBeatStorage heartBeatStore = (HeartBeatStorage) this.store.get();
            boolean isOutOfTime;

            synchronized (heartBeatStore) {
                isOutOfTime = heartBeatStore.shouldRecord(HeartBeatStorage.GLOBAL_KEY, now);
            }

            // Returns 1 when nothing is due and 3 after a write has been queued.
            if (!isOutOfTime) {
                return 1;
            }

            synchronized (heartBeatStore) {
                String version = heartBeatStore.formatTimestamp(System.currentTimeMillis());
                heartBeatStore.writer.submit(new DispatchLambda(5, heartBeatStore, version));
            }

            return 3;
        }
    }

    public final PendingTask getHeartBeatsTask() {
        if (!BitmapRegion.isUserUnlocked(this.context)) {
            return TaskUtils.forResult("");
        } else {
            HeartbeatTask heartbeatTask = new HeartbeatTask(this, 0);
            return TaskUtils.call(this.executor, heartbeatTask);
        }
    }

    public final void flushHeartBeats() {
        // An empty providers set returns before any task is started.
        if (this.providers.size() <= 0) {
            TaskUtils.forResult(null);
        } else if (!BitmapRegion.isUserUnlocked(this.context)) {
            TaskUtils.forResult(null);
        } else {
            HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
            TaskUtils.call(this.executor, heartbeatTask);
        }
    }
}
