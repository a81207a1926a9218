/*
 * Wraps a task so that a failure is recorded on the ScheduledTaskFuture found in the holder's
 * target. The kind chooses whether the failure also propagates and whether success completes the
 * future.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
   public final int kind;
   public final Runnable task;
   public final DispatchHolder holder;

   public GuardedRunnable(Runnable command, DispatchHolder holder, int kind) {
      super();
      this.kind = kind;
      this.task = command;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      DispatchHolder holder = this.holder;
      Runnable task = this.task;
      // Kind 0 records the exception and rethrows it. Kind 1 records it and swallows it. Any other
      // kind swallows it too, and on success it completes the future with null.
      switch(kind) {
         case 0: {
            try {
               task.run();
               return;
            } catch (Exception e) {
               ((ScheduledTaskFuture)holder.target).setException(e);
               // Rethrowing lets the thread running this wrapper see the failure as well as the
               // future.
               throw e;
            }
         }
         case 1: {
            try {
               task.run();
            } catch (Exception e) {
               ((ScheduledTaskFuture)holder.target).setException(e);
            }

            return;
         }
         default: {
            ScheduledTaskFuture future = (ScheduledTaskFuture)holder.target;

            try {
               task.run();
               future.set((Object)null);
            } catch (Exception e) {
               future.setException(e);
            }

         }
      }
   }
}
