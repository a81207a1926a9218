/*
 * Schedules a subclass's run work on one process-wide handler bound to the main looper. The
 * handler is created lazily and shared by every instance. postDelayed2 cancels first, so each call
 * replaces any earlier pending post of this instance's delayedTask.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerTask {
   public static volatile Logger4 handler;
   public volatile long lastRunTime;
   public final HostComponent host;
   public final DelayedTask delayedTask;

   public HandlerTask(HostComponent host) {
      NullChecks.checkNotNull(host);
      this.host = host;
      this.delayedTask = new DelayedTask(this, host, false, 14);
   }

   public abstract void run();

   public final void postDelayed2(long delay) {
      this.cancel();
      // A negative delay only cancels. lastRunTime records when the post was scheduled, not when
      // it runs.
      if (delay >= 0L) {
         this.host.getPrefs().getClass();
         this.lastRunTime = System.currentTimeMillis();
         if (!this.getHandler().postDelayed(this.delayedTask, delay)) {
            this.host.getTaskRunner().logger.logValue(delay, "Failed to schedule delayed post. time");
         }
      }

   }

   public final void cancel() {
      this.lastRunTime = 0L;
      this.getHandler().removeCallbacks(this.delayedTask);
   }

   public final Handler getHandler() {
      if (handler != null) {
         return handler;
      }

      Logger4 current;
      // Double-checked locking on the volatile field ensures only one handler is created, even
      // when first calls race.
      synchronized(HandlerTask.class) {
         if (handler == null) {
            handler = new Logger4(this.host.getAppContext().getMainLooper(), 3);
         }

         current = handler;
      }

      return current;
   }
}
