/*
 * Wraps a DeferredBatchExecutor as a Runnable that, when run, calls one of two static methods on
 * it, chosen by the stored mode.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final DeferredBatchExecutor executor;

    public ExecutorTask(DeferredBatchExecutor deferredBatchExecutor, int i) {
        this.mode = i;
        this.executor = deferredBatchExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DeferredBatchExecutor deferredBatchExecutor = this.executor;
        // Mode 0 calls c; every other mode value, not just 1, calls d.
        switch (i) {
            case 0:
                DeferredBatchExecutor.c(deferredBatchExecutor);
                return;
            default:
                DeferredBatchExecutor.d(deferredBatchExecutor);
                return;
        }
    }
}
