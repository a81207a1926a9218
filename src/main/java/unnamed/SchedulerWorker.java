/*
 * Worker thread for a scheduler. It first takes a permit from the scheduler's semaphore, then runs
 * PriorityTasks from its queue, setting the thread's priority for each one. When the queue is
 * empty it waits up to 30 seconds on idleLock. If the queue is still empty under the scheduler's
 * lock it detaches, which gives the permit back, wakes waiters on the scheduler lock and clears
 * the scheduler's reference to this thread.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
  public final Dispatcher3 scheduler;

  /**
   * Makes detach act only once, because it is called both on idle exit and again in the finally
   * block.
   */
  public boolean finished = false;
  public final Object idleLock;
  public final BlockingQueue queue;

  public SchedulerWorker(Dispatcher3 dispatcher3, String name, BlockingQueue queue) {
    this.scheduler = dispatcher3;
    // The queue is checked by Preconditions.g before it is stored.
    Preconditions.g(queue);
    this.idleLock = new Object();
    this.queue = queue;
    setName(name);
  }

  public final void detach() {
    Dispatcher3 scheduler = this.scheduler;
    synchronized (scheduler.lock) {
      if (this.finished) {
        return;
      }
      scheduler.semaphore.release();
      scheduler.lock.notifyAll();
      if (this == scheduler.worker) {
        scheduler.worker = null;
      } else if (this == scheduler.networkWorker) {
        scheduler.networkWorker = null;
      } else {
        AppMeasurement measurement = (AppMeasurement) scheduler.measurement;
        LogSink logSink = measurement.logSink;
        AppMeasurement.checkSink(logSink);
        logSink.warnings.a("Current scheduler thread is neither worker nor network");
      }
      this.finished = true;
    }
  }

  @Override
  public final void run() {
    boolean acquired = false;
    // Keeps trying to take a permit until it succeeds, logging each interrupt instead of giving
    // up.
    while (!acquired) {
      try {
        Dispatcher3 scheduler = this.scheduler;
        scheduler.semaphore.acquire();
        acquired = true;
      } catch (InterruptedException e) {
        AppMeasurement measurement = (AppMeasurement) scheduler.measurement;
        LogSink sink = measurement.logSink;
        AppMeasurement.checkSink(sink);
        sink.errors.b(e, this.getName().concat(" was interrupted"));
      }
    }

    try {
      int myTid = Process.myTid();
      // The starting priority is read once, so priority tasks restore it while others run at 10,
      // the value of Process.THREAD_PRIORITY_BACKGROUND.
      int threadPriority = Process.getThreadPriority(myTid);
      BlockingQueue queue;
      PriorityTask r;
      while (true) {
        queue = this.queue;
        r = (PriorityTask) queue.poll();
        if (r != null) {
          if (r.priority) {
            Process.setThreadPriority(threadPriority);
          } else {
            Process.setThreadPriority(10);
          }

          r.run();
          continue;
        }
        // Idle for up to 30 seconds before the thread is given up
        synchronized (this.idleLock) {
          // Waits only when the queue is empty, checked under idleLock.
          if (queue.peek() == null) {
            Dispatcher3 scheduler = this.scheduler;
            scheduler.getClass();
            try {
              // Wakes after 30000 ms or when idleLock is notified; an interrupt is logged and the
              // loop goes on.
              this.idleLock.wait(30000L);
            } catch (InterruptedException e) {
              AppMeasurement measurement = (AppMeasurement) scheduler.measurement;
              LogSink sink = measurement.logSink;
              AppMeasurement.checkSink(sink);
              sink.errors.b(e, this.getName().concat(" was interrupted"));
            }
          }
        }
        // The queue is checked again under the scheduler lock, so a task added during the wait
        // keeps the thread alive.
        synchronized (scheduler.lock) {
          if (this.queue.peek() == null) {
            detach();
            return;
          }
        }
      }
    }
    finally {
      // Runs even when a task throws, so the permit is still released; a second detach returns at
      // once because of finished.
      detach();
    }
  }
}
