/*
 * Holds the timing of a recurring task and, on each schedule call, submits it to the owner's
 * executor service wrapped in a DispatchRunnable with the given broadcaster.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskSpec implements Scheduler {
    public final ScheduledTaskOwner executor;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Runnable task;
    public final int mode;

    @Override
    public final ScheduledFuture schedule(DispatchHolder broadcaster) {

        int mode = this.mode;

        // Mode 0 schedules at a fixed rate with wrapper variant 0, and any other mode uses a fixed
        // delay with variant 2. With initial delay 0 and a period of 5 seconds, fixed rate starts
        // runs at 0, 5 and 10 s, while fixed delay waits 5 s after each run finishes.
        switch(mode) {
            case 0:
                return executor.executorService.scheduleAtFixedRate((Runnable)(new DispatchRunnable(executor, task, broadcaster, 0)), initialDelay, period, unit);
            default:
                return executor.executorService.scheduleWithFixedDelay((Runnable)(new DispatchRunnable(executor, task, broadcaster, 2)), initialDelay, period, unit);
        }
    }

    public ScheduledTaskSpec(ScheduledTaskOwner executor, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }
}
