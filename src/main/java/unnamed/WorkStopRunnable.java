/*
 * Stops one work request on a WorkTaskExecutor with a given reason. A forced stop removes the
 * worker for the request's id unconditionally. Otherwise the worker is removed only when it is not
 * a foreground worker and the id's token set contains this exact request. Removal happens under
 * the processor lock, and the interrupt happens after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class WorkStopRunnable implements Runnable {
   public final WorkTaskExecutor processor;
   public final NonNullHolder request;
   public final boolean forceStop;
   public final int reason;

   public WorkStopRunnable(WorkTaskExecutor processor, NonNullHolder request, boolean forceStop, int reason) {
      processor.getClass();
      request.getClass();
      this.processor = processor;
      this.request = request;
      this.forceStop = forceStop;
      this.reason = reason;
   }

   @Override
   public final void run() {
      if (this.forceStop) {
         int reason = this.reason;
         this.processor.getClass();
         String workId = this.request.value.id;
         WorkerHandle worker;
         synchronized (this.processor.lock) {
            worker = this.processor.removeWorker(workId);
         }
         WorkTaskExecutor.interrupt(worker, reason);
      } else {
         int reason = this.reason;
         this.processor.getClass();
         String workId = this.request.value.id;
         WorkerHandle worker = null;
         boolean found = false;
         synchronized (this.processor.lock) {
            // A foreground worker is left running here; that branch only fetches the logger
            // instance.
            if (this.processor.foregroundWorkers.get(workId) == null) {
               Set tokens = (Set)this.processor.workTokens.get(workId);
               // The token set must contain this request, so a non-forced stop that carries a
               // different request for the same id does nothing.
               if (tokens != null && tokens.contains(this.request)) {
                  worker = this.processor.removeWorker(workId);
                  found = true;
               }
            } else {
               AppUtils.getInstance().getClass();
            }
         }

         // The worker is interrupted outside the lock
         if (found) {
            WorkTaskExecutor.interrupt(worker, reason);
         }
      }

      AppUtils logger = AppUtils.getInstance();
      AppUtils.workTag("StopWorkRunnable");
      String workId = this.request.value.id;
      logger.getClass();
   }
}
