/*
 * A coroutine bound to a thread and an event loop; on completion it unparks that thread, but only
 * if completion runs on a different thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public final class ParkingCoroutine extends CoroutineBase {
   public final Thread thread;
   public final BlockingEventLoop eventLoop;

   public ParkingCoroutine(CoroutineContext parentContext, Thread thread, BlockingEventLoop eventLoop) {
      super(parentContext, true);
      this.thread = thread;
      this.eventLoop = eventLoop;
   }

   @Override
   public final void afterCompletion(Object state) {
      // When completion runs on the bound thread itself, that thread is busy running this code and
      // has nothing to wake from.
      Thread currentThread = Thread.currentThread();
      Thread thread = this.thread;
      // wake the waiting thread when completion happens on another thread
      if (!ObjectChecks.areEqual(currentThread, thread)) {
         LockSupport.unpark(thread);
      }
   }
}
