/*
 * Drains a queue of LogEvent entries on whatever thread runs it, passing each entry's tag, level,
 * message and timestamp to the FileLogger one at a time in queue order.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class EventQueueWorker implements Runnable {
    public final FileLogger handler;
    public volatile boolean running;
    public final LinkedBlockingQueue queue;

    public EventQueueWorker(FileLogger fileLogger) {
        this.handler = fileLogger;
        this.queue = new LinkedBlockingQueue();
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // take blocks until an entry is available, so the loop idles without spinning.
                LogEvent entry = (LogEvent) queue.take();
                if (entry == null) {
                    return;
                }
                FileLogger logger = handler;
                long timestamp = entry.timestamp;
                int level = entry.level;
                logger.writeLog(entry.tag, level, entry.message, timestamp);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            synchronized (this) {
                running = false;
            }
        }
    }
}
