/*
 * Runnable with two modes that share one MetricLogger. Mode 0 comes from the one-argument
 * constructor. It asks the download controller for pending requests with both flag values, then
 * posts a mode-1 task to the logger's handler. Mode 1 runs when there are no listeners: it
 * reschedules the logger's own periodicTask on its HandlerQueue 300000 ms (five minutes) later,
 * unless that queue is stopped.
 */
package unnamed;

import java.util.Iterator;

public final class PeriodicTask implements Runnable {
    public final int mode;
    public final MetricLogger owner;

    public PeriodicTask(MetricLogger metricLogger) {
        this.mode = 0;
        this.owner = metricLogger;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MetricLogger metricLogger = this.owner;
        switch (i) {
            case 0:
                // empty block only acquires and releases the lock
                synchronized (metricLogger.lock) {
                }
                DownloadController downloadController = metricLogger.controller;
                boolean hasPendingRequests = downloadController.hasPendingRequests(true);
                boolean hasPendingRequests2 = downloadController.hasPendingRequests(false);
                metricLogger.handler.post(new PeriodicTask(metricLogger, hasPendingRequests, hasPendingRequests2));
                return;
            default:
                synchronized (metricLogger.lock) {
                }
                Iterator it = metricLogger.listeners.iterator();
                if (!it.hasNext()) {
                    synchronized (metricLogger.lock) {
                    }
                    HandlerQueue handlerQueue = metricLogger.queue;
                    PeriodicTask metricLogger2 = metricLogger.periodicTask;
                    metricLogger2.getClass();
                    // Checking stopped and posting under the queue's lock means a concurrent stop
                    // either happens first and blocks the post, or happens after it.
                    synchronized (handlerQueue.lock) {
                        if (!handlerQueue.stopped) {
                            handlerQueue.handler.postDelayed(metricLogger2, 300000L);
                            return;
                        }
                        return;
                    }
                }
                // A non-empty listener collection ends here with the exception that
                // GlHelper.unexpectedElement builds from the iterator.
                throw GlHelper.unexpectedElement(it);
        }
    }

    public PeriodicTask(MetricLogger metricLogger, boolean z, boolean z2) {
        this.mode = 1;
        this.owner = metricLogger;
    }
}
