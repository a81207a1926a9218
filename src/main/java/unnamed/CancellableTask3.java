/*
 * RunnableFuture that wraps a Callable in a TaskState; run executes it once, and afterDone stops
 * the thread running it when the cancel was an interrupting one. Both methods clear sync
 * afterwards, so the task and its callable are dropped once the future has run or is done.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CancellableTask3 extends AbstractFutureBase implements RunnableFuture {
   public volatile TaskState sync;

   public CancellableTask3(Callable callable) {
      this.sync = new TaskState(this, callable);
   }

   @Override
   public final void afterDone() {
      if (this.wasInterrupted()) {
         TaskState task = this.sync;
         if (task != null) {
            MarkerRunnable parked = TaskState.PARKED;
            MarkerRunnable done = TaskState.DONE;
            Runnable runner = (Runnable)task.get();
            // Interrupt the running thread and wake it if it parked meanwhile.
            if (runner instanceof Thread) {
               OwnedTask blocker = new OwnedTask(task);
               blocker.setOwnerThread(Thread.currentThread());
               // The swap to the blocker succeeds only while that thread is still recorded as the
               // runner, so a task that has already moved on is not interrupted.
               if (task.compareAndSet(runner, blocker)) {
                  try {
                     ((Thread)runner).interrupt();
                  } finally {
                     // If the previous state was PARKED, the runner parked while the blocker was
                     // in place and is woken here once DONE is set.
                     if ((Runnable)task.getAndSet(done) == parked) {
                        LockSupport.unpark((Thread)runner);
                     }

                  }
               }
            }
         }
      }

      this.sync = null;
   }

   @Override
   public final String pendingToString() {
      TaskState task = this.sync;
      return task != null?"task=[" + task + "]":super.pendingToString();
   }

   @Override
   public final void run() {
      TaskState task = this.sync;
      if (task != null) {
         task.run();
      }

      this.sync = null;
   }

   public CancellableTask3() {
   }
}
