/*
 * Runs submitted tasks one at a time through a delegate executor. execute wraps and queues each
 * command, starting it at once only when no task is active. scheduleNext polls the next wrapper
 * into activeTask and hands it to the delegate. Each wrapper also receives this executor along
 * with its command.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialTaskExecutor implements Executor {

   public final Object lock;
   public final Executor delegate;
   public final ArrayDeque taskQueue;
   public Runnable activeTask;
   /**
    * Set once by the chosen constructor: 0 for WorkExecutor, 1 for ExecutorService, 2 otherwise.
    * Overloads bind by static type, so an ExecutorService passed as a plain Executor gets 2.
    */
   public final int mode;


   public SerialTaskExecutor(WorkExecutor delegate) {
      this.mode = 0;
      this.lock = new Object();
      this.taskQueue = new ArrayDeque();
      this.delegate = delegate;
   }

   public SerialTaskExecutor(ExecutorService delegate) {
      this.mode = 1;
      this.delegate = delegate;
      this.taskQueue = new ArrayDeque();
      this.lock = new Object();
   }

   public SerialTaskExecutor(Executor delegate) {
      this.mode = 2;
      this.delegate = delegate;
      this.taskQueue = new ArrayDeque();
      this.lock = new Object();
   }

   public final void scheduleNext() {
      switch (this.mode) {
      case 0:
         // Monitors are reentrant, so a call from execute that already holds lock does not block.
         synchronized (this.lock) {
            Runnable next = (Runnable)this.taskQueue.poll();
            // An empty queue leaves activeTask null, so the next execute starts its task
            // immediately.
            this.activeTask = next;
            if (next != null) {
               ((WorkExecutor)this.delegate).execute(next);
            }
         }
         return;
      case 1: {
         Runnable next = (Runnable)this.taskQueue.poll();
         this.activeTask = next;
         if (next != null) {
            ((ExecutorService)this.delegate).execute(next);
         }
         return;
      }
      default:
         synchronized (this.lock) {
            Runnable next = (Runnable)this.taskQueue.poll();
            this.activeTask = next;
            if (next != null) {
               this.delegate.execute(next);
            }
         }
      }
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
      case 0:
         synchronized (this.lock) {
            // Example: three quick calls on an idle executor start the first at once and queue the
            // other two in order.
            this.taskQueue.add(new TaskRunnable(4, this, command));
            if (this.activeTask == null) {
               this.scheduleNext();
            }
         }
         return;
      case 1:
         synchronized (this.lock) {
            this.taskQueue.add(new QueuedRunnable(8, this, command));
            if (this.activeTask == null) {
               this.scheduleNext();
            }
         }
         return;
      default:
         synchronized (this.lock) {
            this.taskQueue.offer(new DeferredTask(6, command, this));
            if (this.activeTask == null) {
               this.scheduleNext();
            }
         }
      }
   }
}
