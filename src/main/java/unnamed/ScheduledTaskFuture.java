package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends BaseFuture implements ScheduledFuture {

  public final ScheduledFuture delegate;

  /**
   * Scheduling happens in the constructor. The CompletionTask holds this future, and the returned
   * handle backs ordering and delay.
   */
  public ScheduledTaskFuture(ScheduledTask2 scheduledTask2) {
    ScheduledFuture scheduledExecutorService =
        scheduledTask2.schedule(new CompletionTask(24, this));
    this.delegate = scheduledExecutorService;
  }

  /**
   * When this future finishes, the scheduled task is cancelled, with interruption only if this
   * future's cancellation asked for it.
   */
  @Override // unnamed.BaseFuture
  public final void afterDone() {
    Future delegate = this.delegate;
    Object value = this.value;
    delegate.cancel(value instanceof CancellationState && ((CancellationState) value).wasInterrupted);
  }

  @Override
  public final int compareTo(Object obj) {
    return this.delegate.compareTo((Delayed) obj);
  }

  @Override
  public final long getDelay(TimeUnit timeUnit) {
    return this.delegate.getDelay(timeUnit);
  }
}
