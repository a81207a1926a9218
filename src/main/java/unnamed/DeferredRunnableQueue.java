/*
 * Holds Runnables in three lists, chosen by the ordinal of a DispatchMode, with a separate lock
 * for each list. drain runs the first list, then the second list, then a blocking coroutine while
 * the second lock is still held, and finally the third list. drain does not clear the lists, so a
 * later drain runs the same tasks again.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class DeferredRunnableQueue {

  public final kotlinx.coroutines.Job job;
  public final Object firstLock;
  public final ArrayList firstTasks;
  public final Object secondLock;
  public final ArrayList secondTasks;
  public final Object thirdLock;
  public final ArrayList thirdTasks;

  public DeferredRunnableQueue(kotlinx.coroutines.Job job) {
    // getClass makes a null job fail right away with a NullPointerException.
    job.getClass();
    this.job = job;
    this.firstLock = new Object();
    this.firstTasks = new ArrayList();
    this.secondLock = new Object();
    this.secondTasks = new ArrayList();
    this.thirdLock = new Object();
    this.thirdTasks = new ArrayList();
  }

  public final void enqueue(DispatchMode dispatchMode, Runnable task) {
    boolean added;

    // Ordinals 0, 1 and 2 pick the first, second and third list; any other ordinal reports through
    // ErrorReporter.b and the task is neither stored nor run.
    switch (dispatchMode.ordinal()) {
      case 0:
        synchronized (firstLock) {
          added = firstTasks.add(task);
        }
        break;
      case 1:
        synchronized (secondLock) {
          added = secondTasks.add(task);
        }
        break;
      case 2:
        synchronized (thirdLock) {
          added = thirdTasks.add(task);
        }
        break;
      default:
        ErrorReporter.b();
        return;
    }

    // If the list refuses the task, it runs at once on the calling thread.
    if (!added) {
      dispatchMode.toString();
      task.run();
    }
  }

  public final void drain() {
    synchronized (firstLock) {
      // The size is read once, so a task that enqueues to the same mode from this thread (the lock
      // is reentrant) adds to the list but is not run in this pass.
      int size = firstTasks.size();
      for (int i = 0; i < size; i++) {
        ((Runnable) firstTasks.get(i)).run();
      }
    }

    synchronized (secondLock) {
      int size = secondTasks.size();
      for (int i = 0; i < size; i++) {
        ((Runnable) secondTasks.get(i)).run();
      }

      // runBlocking waits for the coroutine while secondLock is held, so an enqueue of a mode-1
      // task from another thread blocks until it ends.
      DelayedActionCoroutine action = new DelayedActionCoroutine(this, null, 1);
      CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      Unit result = (Unit) Coroutines.runBlocking(context, action);
    }

    synchronized (thirdLock) {
      int size = thirdTasks.size();
      for (int i = 0; i < size; i++) {
        ((Runnable) thirdTasks.get(i)).run();
      }
    }
  }
}
